/*
 * Shows the daily check-in screen: a streak count, a total points line, seven day markers, a
 * check-in button and a reminder switch. Every onResume asks the presenter for details; their
 * result sets the streak and the markers and then triggers a status request that enables or
 * disables the button. Tapping check-in animates the button and posts the check-in; on success a
 * popup shows the day reached and the details are loaded again. The reminder switch only flips an
 * image and the "CHECK_IN" shared preference, which initViews reads back.
 */
package com.ixsazo.petlove.my.check_in.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindAnim;
import butterknife.BindColor;
import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsBean;
import com.ixsazo.petlove.my.check_in.details.ui.activity.CheckInDetailsActivity;
import com.ixsazo.petlove.my.check_in.main.model.bean.CheckDetailsBean;
import com.ixsazo.petlove.my.check_in.main.presenter.CheckInPresenter;
import com.ixsazo.petlove.my.check_in.main.ui.ICheckInView;
import com.ixsazo.petlove.my.check_in.main.ui.popup.CheckInSuccessPopup;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.List;
import java.util.Locale;

/**
 * 签到界面
 */
public class CheckInActivity extends BaseActivity<ICheckInView, CheckInPresenter>
        implements ICheckInView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.llCheckNotice)
    View llCheckNotice;

    @BindView(R.id.ivCheckSwitch)
    ImageView ivCheckSwitch;

    @BindView(R.id.ivCheckIn)
    ImageView ivCheckIn;

    @BindView(R.id.ivCheckInDetails)
    View ivCheckInDetails;

    @BindView(R.id.tvDay)
    TextView tvDay;

    @BindView(R.id.tvIntegral)
    TextView tvIntegral;

    /**
     * Seven day markers; handleDays switches the first n of them to the checked image.
     */
    @BindView(R.id.ivDay1)
    ImageView ivDay1;
    @BindView(R.id.ivDay2)
    ImageView ivDay2;
    @BindView(R.id.ivDay3)
    ImageView ivDay3;
    @BindView(R.id.ivDay4)
    ImageView ivDay4;
    @BindView(R.id.ivDay5)
    ImageView ivDay5;
    @BindView(R.id.ivDay6)
    ImageView ivDay6;
    @BindView(R.id.ivDay7)
    ImageView ivDay7;

    /**
     * Text labels paired with the markers above, recoloured to font_blue alongside them.
     */
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvDay4)
    TextView tvDay4;
    @BindView(R.id.tvDay5)
    TextView tvDay5;
    @BindView(R.id.tvDay6)
    TextView tvDay6;
    @BindView(R.id.tvDay7)
    TextView tvDay7;

    /**
     * Resolved to a color int once, when the binding runs.
     */
    @BindColor(R.color.check_in_blue)
    int font_blue;

    @BindAnim(R.anim.anim_scale)
    Animation anim_scale;

    /**
     * Copy of the "CHECK_IN" preference; onClick writes the field, the switch image and the stored
     * value together so all three agree.
     */
    private boolean checkFlag;
    private SPUtils spUtils;
    /**
     * Streak from the latest details response, 0 until the first one arrives; showCheckInSuccess
     * reads it.
     */
    private int days;

    @Override
    protected CheckInPresenter createPresenter() {
        return new CheckInPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        Common.setClipViewCornerRadius(llCheckNotice, 20);
        ivCheckSwitch.setOnClickListener(this);
        ivCheckIn.setOnClickListener(this);
        ivCheckInDetails.setOnClickListener(this);

        spUtils = SPUtils.getInstance();
        // Defaults to false when the preference has never been written, so the switch starts
        // closed.
        checkFlag = spUtils.getBoolean("CHECK_IN", false);
        if (checkFlag) {
            ivCheckSwitch.setImageResource(R.mipmap.check_switch_open);
        } else {
            ivCheckSwitch.setImageResource(R.mipmap.check_switch_close);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so coming back from CheckInDetailsActivity
        // reloads the streak and, through the presenter's chain, the button status.
        presenter.getCheck();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft: //返回
                finish();
                break;

            case R.id.ivCheckIn://签到
                // The animation starts before the request is sent, so it plays whether or not the
                // check-in succeeds.
                ivCheckIn.startAnimation(anim_scale);
                presenter.checkIn();
                break;

            case R.id.ivCheckInDetails://签到详情
                startActivity(new Intent(APP, CheckInDetailsActivity.class));
                break;

            case R.id.ivCheckSwitch:
                // Each tap inverts the stored value and writes the image, the field and the
                // preference in the same branch.
                if (checkFlag) {
                    toast("签到提醒已关闭");
                    ivCheckSwitch.setImageResource(R.mipmap.check_switch_close);
                    checkFlag = false;
                    spUtils.putBoolean("CHECK_IN", false);
                } else {
                    toast("签到提醒已打开");
                    ivCheckSwitch.setImageResource(R.mipmap.check_switch_open);
                    checkFlag = true;
                    spUtils.putBoolean("CHECK_IN", true);
                }
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_check_in1;
    }

    private void showCheckInSuccess() {
        // days still holds the streak from before this check-in, because handleCheckInSuccess
        // shows the popup before it reloads the details.
        int day = days;

        String dayStr;
        // Next day number, capped at 7: days 3 gives "4", 6 gives "7", and 7 or more also gives
        // "7".
        if (day < 7) {
            dayStr = String.valueOf(day + 1);
        } else {
            dayStr = "7";
        }

        CheckInSuccessPopup popup = new CheckInSuccessPopup(this, dayStr);

        new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .autoOpenSoftInput(true)
                .asCustom(popup)
                .show();
    }


    /**
     * 签到订单详情
     */
    @Override
    public void handleDetailsSuccess(CheckDetailsBean data) {
        days = data.getCheckinContinuous();
        // Locale.getDefault() formats the number for the device locale; a streak of 5 shows as
        // 已连续签到5天.
        tvDay.setText(String.format(Locale.getDefault(), "已连续签到%d天", days));
        tvIntegral.setText(String.format(Locale.getDefault(), "总积分：%d", data.getGoldQuantity()));
        // Repaints the seven markers from the same streak value.
        handleDays(data.getCheckinContinuous());
    }

    @Override
    public void checkinDateSuccess(List<SignIinPointsBean> data) {

    }

    /**
     * For n from 1 to 6, marks days 1 to n; 0 marks none, and any other value, such as 7 or 30,
     * falls to default and marks all seven. Only the checked style is set here; nothing returns a
     * marker to the unchecked look.
     */
    private void handleDays(int checkinContinuous) {
        switch (checkinContinuous) {
            case 0:
                break;
            case 1:
                tvDay1.setTextColor(font_blue);
                ivDay1.setImageResource(R.mipmap.check_in_checked);
                break;
            case 2:
                tvDay1.setTextColor(font_blue);
                tvDay2.setTextColor(font_blue);
                ivDay1.setImageResource(R.mipmap.check_in_checked);
                ivDay2.setImageResource(R.mipmap.check_in_checked);
                break;
            case 3:
                tvDay1.setTextColor(font_blue);
                tvDay2.setTextColor(font_blue);
                tvDay3.setTextColor(font_blue);
                ivDay1.setImageResource(R.mipmap.check_in_checked);
                ivDay2.setImageResource(R.mipmap.check_in_checked);
                ivDay3.setImageResource(R.mipmap.check_in_checked);
                break;
            case 4:
                tvDay1.setTextColor(font_blue);
                tvDay2.setTextColor(font_blue);
                tvDay3.setTextColor(font_blue);
                tvDay4.setTextColor(font_blue);
                ivDay1.setImageResource(R.mipmap.check_in_checked);
                ivDay2.setImageResource(R.mipmap.check_in_checked);
                ivDay3.setImageResource(R.mipmap.check_in_checked);
                ivDay4.setImageResource(R.mipmap.check_in_checked);
                break;
            case 5:
                tvDay1.setTextColor(font_blue);
                tvDay2.setTextColor(font_blue);
                tvDay3.setTextColor(font_blue);
                tvDay4.setTextColor(font_blue);
                tvDay5.setTextColor(font_blue);
                ivDay1.setImageResource(R.mipmap.check_in_checked);
                ivDay2.setImageResource(R.mipmap.check_in_checked);
                ivDay3.setImageResource(R.mipmap.check_in_checked);
                ivDay4.setImageResource(R.mipmap.check_in_checked);
                ivDay5.setImageResource(R.mipmap.check_in_checked);
                break;
            case 6:
                tvDay1.setTextColor(font_blue);
                tvDay2.setTextColor(font_blue);
                tvDay3.setTextColor(font_blue);
                tvDay4.setTextColor(font_blue);
                tvDay5.setTextColor(font_blue);
                tvDay6.setTextColor(font_blue);
                ivDay1.setImageResource(R.mipmap.check_in_checked);
                ivDay2.setImageResource(R.mipmap.check_in_checked);
                ivDay3.setImageResource(R.mipmap.check_in_checked);
                ivDay4.setImageResource(R.mipmap.check_in_checked);
                ivDay5.setImageResource(R.mipmap.check_in_checked);
                ivDay6.setImageResource(R.mipmap.check_in_checked);
                break;
            default:
                tvDay1.setTextColor(font_blue);
                tvDay2.setTextColor(font_blue);
                tvDay3.setTextColor(font_blue);
                tvDay4.setTextColor(font_blue);
                tvDay5.setTextColor(font_blue);
                tvDay6.setTextColor(font_blue);
                tvDay7.setTextColor(font_blue);
                ivDay1.setImageResource(R.mipmap.check_in_checked);
                ivDay2.setImageResource(R.mipmap.check_in_checked);
                ivDay3.setImageResource(R.mipmap.check_in_checked);
                ivDay4.setImageResource(R.mipmap.check_in_checked);
                ivDay5.setImageResource(R.mipmap.check_in_checked);
                ivDay6.setImageResource(R.mipmap.check_in_checked);
                ivDay7.setImageResource(R.mipmap.check_in_checked);
                break;
        }
    }

    /**
     * 查看签到状态
     */
    @Override
    public void handleStatusSuccess(String data) {
        // A status of "1" disables the check-in button; any other text, including "0" or "null",
        // enables it.
        if ("1".equals(data)) {
            ivCheckIn.setEnabled(false);
        } else {
            ivCheckIn.setEnabled(true);
        }
    }

    @Override
    public void handleCheckInSuccess(Integer data) {
        // The returned points are not used; the popup reads days, and getCheck then reloads the
        // streak and, after that, the status that sets the button.
        showCheckInSuccess();
        presenter.getCheck();
    }



}
