package com.ixsazo.petlove.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.main.ui.fragment.HomeFragment;
import com.ixsazo.petlove.launch.main.LaunchActivity;
import com.ixsazo.petlove.love.main.ui.fragment.LoveFragment;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;
import com.ixsazo.petlove.shop.main.ui.fragment.ShopFragment;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.ui.VideoNavigationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {

    /** First start: the agreement must be ticked, then the app opens MainActivity and every tab shows its page. */
    @Test
    public void agreementAcceptedReachesMainWithItsFiveTabs() {
        LaunchActivity launch = start(LaunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_zhidao));
        assertEquals("请同意《服务协议》和《隐私政策》", toast());
        ((CheckBox) dialog.findViewById(R.id.box)).setChecked(true);
        click(dialog.findViewById(R.id.tv_zhidao));
        assertTrue(SPUtils.getInstance().getBoolean("Tips", false));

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
        assertTrue(!fragment(main, HomeFragment.class).isVisible());
    }
}
