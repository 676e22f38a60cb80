/*
 * Screen for changing the payment password. It shows the masked phone number stored under
 * APP_PHONE_NUMBER and requests a verification code for it. It checks the code and two matching
 * password entries before handing them to UpdatePayPwdPresenter. The presenter drives the get-code
 * button's countdown through handleButtonTextAndEnabled and calls handleSuccess once the new
 * password is saved.
 */
package com.ixsazo.petlove.my.settings.pay.update.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.settings.pay.update.presenter.UpdatePayPwdPresenter;
import com.ixsazo.petlove.utils.SPUtils;

/**
 * 修改支付密码
 */
public class UpdatePayPwdActivity extends BaseActivity<IUpdatePayPwdView, UpdatePayPwdPresenter>
        implements IUpdatePayPwdView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdAgain)
    EditText etPwdAgain;

    /**
     * Read once in initViews from SPUtils, with an empty string as the default. The same value is
     * used for both the code request and the code check.
     */
    private String phone;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_update_pay_pwd;
    }

    @Override
    protected UpdatePayPwdPresenter createPresenter() {
        return new UpdatePayPwdPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("修改支付密码");

        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        Common.setClipViewCornerRadius(tvSubmit, 10);

        phone = SPUtils.getInstance().getString("APP_PHONE_NUMBER", "");
        tvPhone.setText(String.format("您当前的手机号：%s", Common.mobileEncryption(phone)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                submit();
                break;
            case R.id.tvGetCode:
                // The code is requested for the stored phone number, not for anything the user
                // types on this screen.
                presenter.getCode(phone);
                break;
        }
    }

    private void submit() {
        String code = etCode.getText().toString().trim();
        // Checks run in order: code, password, confirmation, then mismatch. Only the first failure
        // is toasted. All values are trimmed, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain)) {
            toast("请输入确认密码");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            toast("两次密码输入不一致，请重新输入");
            return;
        }
        // Nothing is saved yet; the presenter first verifies the code and submits the password
        // only on a 200 reply.
        presenter.checkCode(phone, code, pwd);
    }

    @Override
    public void handleButtonTextAndEnabled(String s, boolean b) {
        tvGetCode.setEnabled(b);
        tvGetCode.setText(s);
    }

    @Override
    public void handleSuccess() {
        // Reached only after both the code check and the password submit return 200.
        toast("修改成功！");
        finish();
    }
}
