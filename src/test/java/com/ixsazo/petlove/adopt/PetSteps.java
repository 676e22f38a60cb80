package com.ixsazo.petlove.adopt;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.details.ui.popup.PayDetailsPopup;
import com.ixsazo.petlove.love.details.ui.popup.PetPayPopup;
import com.ixsazo.petlove.love.details.ui.popup.SelectPayTypePopup;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.balance.main.ui.activity.BalanceActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps of the adoption and pet-trade tests: list rows, popups, the image picker and paying the contact fee.
 * Users of seed.json kept for these tests: POSTER (real-name certified, no balance, no pay password until
 * AdoptTest sets one) and BUYER (pay password 123456, balance, an address, not certified).
 */
public abstract class PetSteps extends AppTest {
    protected static final String POSTER = "13500060000";
    protected static final String BUYER = "13500060001";

    /** The first start, then logging in from there; the screen is the MainActivity the login opens. */
    protected static MainActivity loginToMain(String phone) {
        launchToMain();
        login(phone, PWD);
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        return start(MainActivity.class, intent);
    }

    /** Logs in; the MainActivity that the login opens is not followed. */
    protected static void loginOnly(String phone) {
        login(phone, PWD);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The position of the first item of a BaseQuickAdapter list that matches, or -1. */
    @SuppressWarnings("unchecked")
    protected static <T> int indexOf(RecyclerView rv, Predicate<T> match) {
        List<T> data = ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (match.test(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T item(RecyclerView rv, Predicate<T> match) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData().get(indexOf(rv, match));
    }

    /** The popup of this type that is showing over the screen, or null. */
    protected static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /** The view under root that shows exactly this text. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The balance as 余额 shows it. */
    protected static double balance() {
        return Double.parseDouble(textOf(start(BalanceActivity.class), R.id.tvBalance));
    }

    /** A small picture file on the device. */
    protected static File picture(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the system picker that the screen opened (request 100) with these files. */
    protected static void pick(Activity activity, File... files) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", asked);
        Intent result = new Intent();
        result.setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
        settle();
    }

    /** The contact button, 立即支付 and the pay way chosen (llBalance, llWechat, llAlipay), then 确认支付. */
    protected static PayDetailsPopup payFee(Activity details, int buttonId, int payWayId) {
        click(details, buttonId);
        click(popup(details, PetPayPopup.class).findViewById(R.id.tvSubmit));
        PayDetailsPopup pay = popup(details, PayDetailsPopup.class);
        click(pay.findViewById(R.id.llPayWay));
        SelectPayTypePopup type = popup(details, SelectPayTypePopup.class);
        click(type.findViewById(payWayId));
        click(type.findViewById(R.id.tvSubmit));
        click(pay.findViewById(R.id.tvSubmit));
        return pay;
    }

    /** Types the pay password into the dialog that asks for it. */
    protected static void payPassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPassword)).setText(password);
        settle();
    }
}
