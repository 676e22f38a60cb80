/*
 * Screen for binding a new phone number. The user enters a number, requests a code, then submits
 * the number and code through ChangePhonePresenter. getCode stores the trimmed input in the phone
 * field, and submit validates and sends that stored value rather than reading the input again, so
 * getCode must run first. On success the number is saved under APP_PHONE_NUMBER in SPUtils, and
 * clearTag is called on ActivityStackUtils with CHANGE_PHONE.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.settings.bind_account.phone.IChangePhoneTag;
import com.ixsazo.petlove.my.settings.bind_account.phone.IChangePhoneView;
import com.ixsazo.petlove.my.settings.bind_account.phone.presenter.ChangePhonePresenter;
import com.ixsazo.petlove.utils.ActivityStackUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.utils.ValidateUtil;

public class ChangePhoneActivity extends BaseActivity<IChangePhoneView, ChangePhonePresenter> implements IChangePhoneView, View.OnClickListener, IChangePhoneTag {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    protected void initViews() {
        title.setText("换绑手机号");
        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        Common.setClipViewCornerRadius(tvGetCode, 20);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_phone;
    }

    /**
     * Back closes the screen, while the other two buttons validate input before calling the
     * presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    // Number the verification code was requested for
    private String phone;

    private void submit() {
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }
        // The code is only checked for being non-empty after trimming; its length and format are
        // left to the server.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        presenter.submit(phone, code);
    }

    private void getCode() {
        // The number is stored before validation, so an invalid entry still replaces the earlier
        // value and then blocks submit.
        phone = etPhone.getText().toString().trim();
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }
        // The presenter starts the countdown, whose ticks come back through
        // handleButtonTextAndEnabled.
        presenter.getCode(phone);
    }

    @Override
    public void handleButtonTextAndEnabled(boolean enable, String text) {
        tvGetCode.setText(text);
        tvGetCode.setEnabled(enable);
    }

    @Override
    public void handleSubmitSuccess(String phone) {
        // Saves the number the presenter passed back, which is the one that was submitted.
        SPUtils.getInstance().putString("APP_PHONE_NUMBER", phone);
        ActivityStackUtils.getInstance().clearTag("CHANGE_PHONE");
    }
}
