/*
 * Tests the first-start flow of LaunchActivity. This covers the agreement dialog, its links to the
 * rule pages, declining the dialog, and a refused storage permission. Consent is stored as the
 * SPUtils boolean Tips, and with it already set, LaunchActivity requests the two storage
 * permissions with request code 1. Accepting the dialog leads to MainActivity, where each of the
 * five radio buttons shows its own fragment. The private page helper reads back the HTML handed to
 * the rule page's WebView, so the texts can be checked without rendering.
 */
package com.ixsazo.petlove.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.main.ui.fragment.HomeFragment;
import com.ixsazo.petlove.launch.agreement.AgreementActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.launch.main.LaunchActivity;
import com.ixsazo.petlove.love.main.ui.fragment.LoveFragment;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.shop.main.ui.fragment.ShopFragment;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.ui.VideoNavigationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {

    /** First start: the agreement must be ticked, then the app opens MainActivity and every tab shows its page. */
    @Test
    public void agreementAcceptedReachesMainWithItsFiveTabs() {
        LaunchActivity launch = start(LaunchActivity.class);
        // The agreement dialog is the latest dialog once the launch screen has started.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing with the box unticked only shows a toast and stores nothing.
        click(dialog.findViewById(R.id.tv_zhidao));
        assertEquals("请同意《服务协议》和《隐私政策》", toast());
        ((CheckBox) dialog.findViewById(R.id.box)).setChecked(true);
        click(dialog.findViewById(R.id.tv_zhidao));
        // Consent is saved before the app moves on, so later starts can read it.
        assertTrue(SPUtils.getInstance().getBoolean("Tips", false));

        // MainActivity starts some time after the click, so the test waits for the started intent
        // before taking it.
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        MainActivity main = next(launch, MainActivity.class);
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        click(main, R.id.rbLove);
        assertTrue(fragment(main, LoveFragment.class).isVisible());
        click(main, R.id.rbShop);
        assertTrue(fragment(main, ShopFragment.class).isVisible());
        click(main, R.id.rbMy);
        assertTrue(fragment(main, MyFragment.class).isVisible());
        click(main, R.id.rbVideo);
        assertTrue(fragment(main, VideoNavigationFragment.class).isVisible());
        // Switching tabs hides the previous page, so only the selected fragment stays visible.
        assertTrue(!fragment(main, HomeFragment.class).isVisible());
    }

    /** The dialog's links open the privacy policy and the service agreement as the back office wrote them. */
    @Test
    public void agreementLinksShowTheirTexts() {
        LaunchActivity launch = start(LaunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each link opens RichTextActivity over the launch screen while the dialog stays up.
        click(dialog.findViewById(R.id.tv_yinsizhengce));
        RichTextActivity privacy = next(launch, RichTextActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.tvTitle));
        // The policy text is passed to the WebView as data, so the assert searches the HTML string
        // itself.
        assertTrue(page(privacy).contains("我们仅在提供服务所需范围内使用您的信息。"));
        click(dialog.findViewById(R.id.tv_fuwuxieyi));
        RichTextActivity service = next(launch, RichTextActivity.class);
        assertTrue(page(service).contains("使用本服务即表示同意本协议。"));
        assertTrue(dialog.isShowing());
        // the same links on the login screen's agreement line
        LoginActivity login = start(LoginActivity.class);
        TextView line = login.findViewById(R.id.tvAgreement);
        // The agreement line's text carries clickable spans; the one at index 1 is the link whose
        // text is checked below.
        ClickableSpan[] links = ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class);
        links[1].onClick(line);
        assertTrue(page(next(login, RichTextActivity.class)).contains("我们仅在提供服务所需范围内使用您的信息。"));

        // the app's own copies of both texts
        AgreementActivity agreement = start(AgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("name", "隐私政策"));
        // The name extra selects which text AgreementActivity shows and sets its title.
        assertEquals("隐私政策", text(agreement, R.id.tvAgreementTitle));
        assertTrue(text(agreement, R.id.tvAgreement).startsWith("隐私政策"));
        agreement = start(AgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("name", "服务协议"));
        assertTrue(text(agreement, R.id.tvAgreement).startsWith("服务协议"));
    }

    /** 不同意 closes the app without storing consent; a refused storage permission keeps the splash with a message. */
    @Test
    public void declinedAgreementOrPermissionDoesNotEnter() {
        LaunchActivity launch = start(LaunchActivity.class);
        // Declining finishes the launch screen and leaves Tips unset.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_buzhidao));
        assertTrue(launch.isFinishing());
        assertTrue(!SPUtils.getInstance().getBoolean("Tips", false));

        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both storage permissions are denied so that LaunchActivity has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        // Tips set to true stands for a user who has already accepted the agreement.
        SPUtils.getInstance().putBoolean("Tips", true);
        LaunchActivity again = start(LaunchActivity.class);
        // The result below must carry this request code back.
        assertEquals(1, shadowOf(again).getLastRequestedPermission().requestCode);
        // The denial is delivered by hand, as if the user refused the system prompt.
        again.onRequestPermissionsResult(1, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请同意相关权限", toast());
        // the only screen asked for is the system's permission prompt
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(again).getNextStartedActivity().getAction());
        assertTrue(shadowOf(again).getNextStartedActivity() == null);
        assertTrue(!again.isFinishing());
    }

    /** What the rule page's WebView was given to show. */
    private static String page(RichTextActivity activity) {
        // The WebView is the first child of the ll container.
        WebView web = (WebView) ((LinearLayout) activity.findViewById(R.id.ll)).getChildAt(0);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
