/*
 * Hosts the bottom-tab main screen: a radio group switches five fragments inside one container by
 * hiding and showing them, stopping or restarting a shared video view as the video tab is left or
 * entered. On start it records the installed version name, asks for notification permission when
 * it is off, registers a local broadcast receiver and, when a token is stored, asks the presenter
 * to register the push id. Version records delivered to appVersionUpdate open an update download
 * whenever the first record's version differs from the installed one. One-shot flags in
 * preferences select a tab on resume, and back needs two presses within three seconds to exit.
 */
package com.ixsazo.petlove.main.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindAnim;
import butterknife.BindColor;
import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.main.ui.fragment.HomeFragment;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.jpush.ExampleUtil;
import com.ixsazo.petlove.jpush.NotificationsUtils;
import com.ixsazo.petlove.love.main.ui.fragment.LoveFragment;
import com.ixsazo.petlove.main.popup.BabyStatisticsPopup;
import com.ixsazo.petlove.main.presenter.MainPresenter;
import com.ixsazo.petlove.main.ui.AppversionBean;
import com.ixsazo.petlove.main.ui.IMainView;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.shop.main.ui.fragment.ShopFragment;
import com.ixsazo.petlove.utils.APKVersionCodeUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.utils.down.BaseDialog;
import com.ixsazo.petlove.utils.down.InstallUtils;
import com.ixsazo.petlove.utils.down.UpdateDialog;
import com.ixsazo.petlove.video.main.ui.VideoFragment;
import com.ixsazo.petlove.video.main.ui.VideoNavigationFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<IMainView, MainPresenter> implements IMainView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rgMenu)
    RadioGroup rgMenu;
    @BindView(R.id.rbHome)
    public RadioButton rbHome;
    @BindView(R.id.rbMy)
    RadioButton rbMy;
    @BindAnim(R.anim.anim_scale)
    Animation anim_scale;
    /**
     * The fragment now shown in flContent; it is null until the first tab is selected, which makes
     * replace add the fragment instead of hiding and showing.
     */
    private Fragment currentFragment;
    private FragmentManager fmManager;
    private Fragment home, love, video, my, shop;
    @BindView(R.id.flContent)
    FrameLayout flContent;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long firstPressedTime;
    @BindColor(R.color.theme)
    int font_theme;

    private BabyStatisticsPopup popup;
    private SPUtils spUtils;

    /**
     * Installed version name, compared as a plain string with the server version number in
     * appupdata.
     */
    public String versionName;
    private UpdateDialog updateDialog;
    private String apkDownloadPath;


    private DownloadBuilder builder;
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Copy of the latest version list; only its first entry is ever checked.
     */
    private List<AppversionBean> appcode = new ArrayList<>();

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initViews() {
        spUtils=SPUtils.getInstance();
        fmManager = getSupportFragmentManager();
        // The listener and fmManager must be set before initFragments, because
        // rbHome.setChecked(true) there fires onCheckedChanged, which calls replace to show the
        // home tab.
        rgMenu.setOnCheckedChangeListener(this);

        versionName = APKVersionCodeUtils.getVerName(this);

        initFragments();

        //判断通知权限
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            NotificationsUtils.requestNotify(this);
        }

        registerMessageReceiver();  // used for receive msg


        // The push registration id is sent only when a token is stored.
        if (!TextUtils.isEmpty(Common.getToken())) {
            //insertRegistrationId
            presenter.insertRegistrationId();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Public static flag that shows whether this screen is in the foreground; onPause clears
        // it again.
        isForeground = true;

         // loginFlag and followFlag are one-shot requests kept in preferences: each is read here
         // and reset to false so the tab switch happens once. If both are set, rbHome is checked
         // first and rbMy last, so the My tab ends up selected.
         boolean loginFlag = spUtils.getBoolean("loginFlag", false);
         boolean followFlag = spUtils.getBoolean("followFlag", false);
        if (loginFlag){
            rbHome.setChecked(true);
            spUtils.putBoolean("loginFlag",false);
        }
        if (followFlag){
            rbMy.setChecked(true);
            spUtils.putBoolean("followFlag",false);
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Pairs with registerMessageReceiver in initViews, so the local broadcast manager stops
        // holding this activity's receiver once the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    //for receive custom msg from jpush server
    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public static boolean isForeground = false;

    /**
     * Accepts only MESSAGE_RECEIVED_ACTION broadcasts and reads the message and optional extras
     * into a text block; any exception is caught and ignored, so a malformed intent cannot crash
     * the screen.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Because the registration is local, only broadcasts sent through LocalBroadcastManager
        // inside this app reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }


    /**
     * All five fragments are created up front and reused for the activity's lifetime; checking
     * rbHome last triggers onCheckedChanged, which adds home as the first fragment.
     */
    public void initFragments() {
        home = HomeFragment.newInstance();
        love = LoveFragment.newInstance();
        video = VideoNavigationFragment.newInstance();
        my = MyFragment.newInstance();
        shop = ShopFragment.newInstance();
        rbHome.setChecked(true);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tapped button plays the scale animation before the content switches.
        group.findViewById(checkedId).startAnimation(anim_scale);
        switch (checkedId) {
            case R.id.rbHome:
                // The video view is a static field of VideoFragment. Switching to any other tab
                // stops its playback, while the video case below starts it again after showing its
                // fragment.
                if (VideoFragment.mVideoView != null) {
                    VideoFragment.mVideoView.stopPlayback();
                }
                replace(home);

                break;
            case R.id.rbLove:
                if (VideoFragment.mVideoView != null) {
                    VideoFragment.mVideoView.stopPlayback();
                }
                replace(love);
                break;
            case R.id.rbShop:
                if (VideoFragment.mVideoView != null) {
                    VideoFragment.mVideoView.stopPlayback();
                }
                replace(shop);
                break;
            case R.id.rbMy:
                if (VideoFragment.mVideoView != null) {
                    VideoFragment.mVideoView.stopPlayback();
                }
                replace(my);
                break;
            case R.id.rbVideo:
                replace(video);
                if (VideoFragment.mVideoView != null) {

                    VideoFragment.mVideoView.start();
                }

                break;
        }
    }

    /**
     * Switches flContent to the given fragment without destroying the old one. The first call only
     * adds it; later calls hide the current fragment and either add the target on its first visit
     * or show it again, so each tab keeps its view state. A null target or the fragment already
     * shown is ignored. commitAllowingStateLoss lets the switch run even after state was saved,
     * for example from onActivityResult, at the cost that the transaction may be lost on restore.
     */
    private void replace(Fragment hometwo) {
        if (hometwo != null && hometwo != currentFragment) {
            if (currentFragment == null) {
                fmManager.beginTransaction().add(R.id.flContent, hometwo).commitAllowingStateLoss();
                currentFragment = hometwo;
            } else {
                FragmentTransaction fragmentTransaction = fmManager.beginTransaction().hide(currentFragment);
                if (!hometwo.isAdded()) {
                    fragmentTransaction.add(R.id.flContent, hometwo);
                } else {
                    fragmentTransaction.show(hometwo);
                }
                fragmentTransaction.commitAllowingStateLoss();
                currentFragment = hometwo;
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitWithDoubleClick();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request or result code, coming back to this screen resets it to the home
        // tab.
        rbHome.setChecked(true);
    }

    /**
     * Example: a press at time t shows the hint and stores t. A second press at t+2000 ms is under
     * 3000 and exits; one at t+4000 ms shows the hint again and starts a new window.
     */
    private void exitWithDoubleClick() {
        if (System.currentTimeMillis() - firstPressedTime < 3000) {
            super.onBackPressed();
        } else {
            toast("再按一次返回键退出");
            firstPressedTime = System.currentTimeMillis();
        }
    }

    /**
     * The list is copied into appcode. An empty list triggers nothing; otherwise only the first
     * record is checked.
     */
    @Override
    public void appVersionUpdate(List<AppversionBean> data) {

        appcode.clear();
        appcode.addAll(data);
        if (!appcode.isEmpty()) {
            appupdata(appcode.get(0));
        }
    }

    private void appupdata(AppversionBean appversionBean) {
        // Any difference counts, not only a newer number. With installed "1.2.0", a server "1.3.0"
        // opens the update, and so would "1.1.0"; equal strings skip everything.
        if (!appversionBean.getVersionNumber().equals(versionName)) {
            UIData crash_data = UIData.create();
            crash_data.setTitle("版本更新" + "  V" + appversionBean.getVersionNumber());
            crash_data.setDownloadUrl(appversionBean.getUpdatePath());
            // Update notes are normalized before display: null becomes empty, then every space is
            // removed, then every full-width semicolon is dropped. The contains checks only guard
            // the replacements.
            if(appversionBean.getUpdateContent() == null){
                appversionBean.setUpdateContent("");
            }
            if(appversionBean.getUpdateContent().contains(" ")){
                appversionBean.setUpdateContent(appversionBean.getUpdateContent().replaceAll(" ",""));
            }

            if(appversionBean.getUpdateContent().contains("；")){
                crash_data.setContent(appversionBean.getUpdateContent().replaceAll("；",""));

            }else {
                crash_data.setContent(appversionBean.getUpdateContent());

            }
            // downloadOnly uses the given UI data directly, with the update path as the download
            // URL; setForceRedownload(true) asks the library to download again rather than reuse
            // an earlier file.
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(crash_data);
            builder.setForceRedownload(true);
            builder.setShowNotification(true);
            builder.setNotificationBuilder(NotificationBuilder.create()
                    .setRingtone(true)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTicker("版本更新")
                    .setContentTitle(" V " + appversionBean.getVersionNumber())
                    .setContentText(""));

            builder.executeMission(MainActivity.this);
            // When the library calls its force-update callback, the main screen finishes.
            builder.setForceUpdateListener(() -> {
                finish();
            });
        }
    }

    /**
     * Builds a dialog from custom_download_layout. On each progress update, it sets the progress
     * bar and formats the progress into the versionchecklib_progress text.
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                return new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }


    /**
     * Builds the same notification that appupdata sets inline: ringtone, launcher icon, the update
     * ticker and a title of " V " plus the version number.
     */
    private NotificationBuilder createCustomNotification(AppversionBean list) {
        Log.i("版本更新", "=版本更新");
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("版本更新")
                .setContentTitle(" V " + list.getVersionNumber())
                .setContentText("");
    }

    @Override
    public void handleListSuccess(List<PetCategoryBean> data) {
        Log.i("宠物标签分类","11111111111");
    }

    @Override
    public void applyAdoptionByUserIdSuccess(SettleStartBean bean) {
         bean.getData();
    }

    List<PetCategoryBean> dataaa=new ArrayList<>();
    @Override
    public void postinsertSuccess(BaseBean bean) {
        // Code 200 counts as success and dismisses the popup if one exists; the server message is
        // shown as a toast in both branches.
        if (bean.getCode()==200){
            if (popup != null) {
                popup.dismiss();
            }
            toast(bean.getMsg());

        }else {
            toast(bean.getMsg());
        }
    }

}
