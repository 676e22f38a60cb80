package com.ixsazo.petlove.my.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the tests of settle-in, points, balance, merchant and rescue-station jobs: the My tab, what
 * other users or the back office do (straight against the backend stand-in), the picker's answer,
 * texts in lists, popups and dialogs.
 */
public abstract class MyTabJobs extends AppTest {
    /** Seed user of these tests: 董事 (stored-value card) with balance, points, card and pay password 123456. */
    protected static final String DIRECTOR = "13500050000";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** My tab of the given user: the app launched, the user logged in, the tab tapped. */
    protected static MainActivity myTab(String phone) {
        MainActivity main = launchToMain();
        login(phone, PWD);
        click(main, R.id.rbMy);
        return main;
    }

    /** The app opened again later (its main screen, as LaunchActivity opens it), on the My tab. */
    protected static MainActivity myTabAgain() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rbMy);
        return main;
    }

    /** A view of the My tab (other tabs hold views with the same ids). */
    protected static View my(MainActivity main, int id) {
        return fragment(main, MyFragment.class).getView().findViewById(id);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Posts a form to the backend stand-in as the given user (token may be null) and returns the reply. */
    protected static JsonObject api(String path, String token, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(System.getProperty("petlove.baseUrl") + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (okhttp3.Response response = CLIENT.newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + reply, 200, reply.get("code").getAsInt());
            return reply;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new account (password 123456) with the SMS code the stand-in issued. */
    protected static void register(String phone) {
        api("/code/register", null, "phonenumber", phone);
        api("/appuser/registered", null, "phonenumber", phone, "password", "123456", "code", Backend.smsCode(phone));
    }

    /** Another user's session: the token of a log-in. */
    protected static String token(String phone) {
        return api("/appuser/apppasswordlogin", null, "phonenumber", phone, "password", "123456")
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    /** The account's user id, as the back office knows it. */
    protected static String userId(String phone) {
        return api("/appuser/apppasswordlogin", null, "phonenumber", phone, "password", "123456")
                .getAsJsonObject("data").get("userId").getAsString();
    }

    /** Real-name verification done beforehand, with the seed ID card of 张三. */
    protected static void verified(String phone) {
        String files = System.getProperty("petlove.baseUrl") + "/files/";
        api("/verified/insert", token(phone), "verifiedName", "张三", "verifiedIdNumber", "110101199001011234",
                "verifiedPhoneNumber", phone, "verifiedIdCardPositive", files + "idcard_front_1.png",
                "verifiedIdCardReverse", files + "idcard_back_1.png", "applicationType", "1");
    }

    /** A default delivery address, added once; returns its id. */
    protected static String address(String phone) {
        String token = token(phone);
        if (api("/address/queryListAddress", token).getAsJsonArray("data").size() == 0) {
            api("/address/insertAddress", token, "receiver", "张三", "phone", phone, "area", "北京市朝阳区",
                    "address", "宠物街1号", "acquiescence", "1");
        }
        return api("/address/queryListAddress", token).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * The buyer orders a toy ball of shop 1 (萌宠小店, owned by 13800000002) and pays it with the balance
     * (payType 1) or the stored-value card (2); returns the order {orderNumber, id, payPrice}.
     */
    protected static JsonObject buy(String phone, String payType) {
        String addressId = address(phone);
        String token = token(phone);
        JsonObject order = api("/order/insertOrder", token, "orderModel", "[{\"merchantId\":\"1\",\"addressId\":\""
                + addressId + "\",\"remarks\":\"\",\"tbOrderGoodsDTO\":[{\"commodityId\":\"2\","
                + "\"goodsSpecification\":\"21\",\"goodsNum\":\"1\",\"type\":\"1\"}]}]")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        api("/userBenefits/balancePayment", token, "password", "123456", "orderNo", order.get("orderNumber").getAsString(),
                "payType", payType);
        return order;
    }

    /** A picture the stand-in serves (e.g. the seed ID cards), saved as a local file to pick. */
    protected static File picture(String name) {
        Request request = new Request.Builder().url(System.getProperty("petlove.baseUrl") + "/files/" + name).build();
        try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), response.body().bytes());
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the system picker that the screen opened last with one picture. */
    protected static void pick(Activity activity, File file) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The view showing exactly this text, or null; lists are scrolled through as a user scrolls. */
    protected static View find(View root, String text) {
        Predicate<View> shows = v -> v instanceof TextView && text.equals(((TextView) v).getText().toString());
        View found = first(root, shows);
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                found = first(list, shows);
            }
        }
        return found;
    }

    private static void lists(View root, List<RecyclerView> out) {
        if (root instanceof RecyclerView) {
            out.add((RecyclerView) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            lists(((ViewGroup) root).getChildAt(i), out);
        }
    }

    /** The first view of the tree (depth first) that matches. */
    private static View first(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = first(((ViewGroup) root).getChildAt(i), match);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** What a user taps to reach this text: the text itself or the list row holding it. */
    protected static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A popup (XPopup) the activity shows over its window. */
    protected static <T extends View> T popup(Activity activity, Class<T> type) {
        View found = first(activity.getWindow().getDecorView(), type::isInstance);
        assertNotNull("no " + type.getSimpleName(), found);
        return type.cast(found);
    }

    /** The message of the dialog shown last. */
    protected static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** A button (DialogInterface.BUTTON_POSITIVE / _NEGATIVE) of the alert shown last. */
    protected static View button(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
    }

    /** Types the pay password into the dialog that asks for it. */
    protected static void payPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
    }
}
