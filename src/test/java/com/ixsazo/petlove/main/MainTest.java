/*
 * Drives MainActivity through Robolectric to check what its start does for a logged-in user. One
 * test checks that the push registration id is sent to the backend and that a local broadcast
 * reaches the running screen. The others check the version check: the installed versionName is
 * changed through the package manager shadow and compared with the version the server lists.
 * Depending on that comparison, a prompt is shown or not, accepting it queues one download, and
 * refusing it finishes the activity.
 */
package com.ixsazo.petlove.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.main.ui.AppversionBean;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.Collections;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

public class MainTest extends AppTest {

    /** A logged-in start sends the push SDK's registration id to the server; push messages reach MainActivity. */
    @Test
    public void pushIdIsRegisteredAndMessagesReachMain() {
        signUp("13500010021", "pushpw");
        login("13500010021", "pushpw");
        // as the push SDK's receiver stores it
        SPUtils.getInstance().putString("JPUSH_CID", "cid-h8a-21");
        MainActivity main = launchToMain();
        assertEquals("cid-h8a-21", Backend.pushId("13500010021"));

        // The static flag has to be true after launch; the broadcast below is sent while
        // MainActivity counts as in the foreground.
        assertTrue(MainActivity.isForeground);
        Intent message = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION)
                .putExtra(MainActivity.KEY_MESSAGE, "您的订单已发货").putExtra(MainActivity.KEY_EXTRAS, "{\"orderId\":1}");
        // LocalBroadcastManager.sendBroadcast returns true only when some registered receiver
        // matches the intent, so this proves MainActivity listens for MESSAGE_RECEIVED_ACTION. The
        // extras carry a message text and a JSON string.
        assertTrue(LocalBroadcastManager.getInstance(main).sendBroadcast(message));
        settle();
        // Handling the message, with its JSON extras, must leave the main screen running.
        assertTrue(!main.isFinishing());
    }

    /** An older installed version: Home's check offers the server's newer one and 立即更新 downloads it. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        Application app = RuntimeEnvironment.getApplication();
        // Lowering the installed versionName to 1.3 makes the server's 1.4 the newer version, so
        // Home's check shows the prompt.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.3";
        launchToMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title is "版本更新" followed by two spaces, a "V" and the server's version number.
        assertEquals("版本更新  V1.4", shadowOf(dialog).getTitle().toString());
        assertEquals("新增签到日历，修复已知问题", shadowOf(dialog).getMessage().toString());
        confirm();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The download URI is the petlove.baseUrl system property followed by the update path of
        // the 1.4 entry.
        assertEquals(System.getProperty("petlove.baseUrl") + "/files/petlove-1.4.apk",
                shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    /** The installed version is the newest: no prompt; a refused forced update closes the app. */
    @Test
    public void updatePromptOnlyForOtherVersionAndRefusalCloses() {
        launchToMain();
        // At the default installed version no alert dialog exists at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.3";
        // MainActivity is started directly after the version drops to 1.3. Pressing the negative
        // button of the update prompt must finish it.
        MainActivity main = start(MainActivity.class);
        click(button(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(main.isFinishing());
    }

    /** A newer version that the server lists without an update description is still offered. */
    @Test
    public void newerVersionWithoutDescriptionIsOffered() {
        MainActivity main = launchToMain();
        AppversionBean newer = new AppversionBean();
        newer.setVersionNumber("9.9");
        newer.setUpdatePath("/files/petlove-9.9.apk");
        // The bean gets only a version number and a path, so its description stays unset. The
        // prompt must still be built, and its title is taken from the version number.
        main.appVersionUpdate(Collections.singletonList(newer));
        settle();
        assertEquals("版本更新  V9.9", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
