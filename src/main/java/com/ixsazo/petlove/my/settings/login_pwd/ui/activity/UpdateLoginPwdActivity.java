/*
 * Screen for changing the login password. It reads the stored phone number and shows it through
 * Common.mobileEncryption. Clicks are routed to finish, to presenter.getCode, or to submit, which
 * validates the form before calling presenter.checkCode. The presenter then verifies the code,
 * updates the password and calls back into setButtonTextAndEnabled during the resend countdown.
 */
package com.ixsazo.petlove.my.settings.login_pwd.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.settings.login_pwd.presenter.UpdateLoginPwdPresenter;
import com.ixsazo.petlove.my.settings.login_pwd.ui.IUpdateLoginPwdView;
import com.ixsazo.petlove.utils.SPUtils;

public class UpdateLoginPwdActivity extends BaseActivity<IUpdateLoginPwdView, UpdateLoginPwdPresenter> implements IUpdateLoginPwdView, View.OnClickListener {


    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdAgain)
    EditText etPwdAgain;
    @BindView(R.id.etCode)
    EditText etCode;

    private String phone;

    @Override
    protected UpdateLoginPwdPresenter createPresenter() {
        return new UpdateLoginPwdPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("登录密码修改");

        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Falls back to an empty string when no number is saved, and that empty value is what
        // getCode and checkCode then receive.
        phone = SPUtils.getInstance().getString("APP_PHONE_NUMBER", "");
        tvPhone.setText(String.format("您当前的手机号：%s", Common.mobileEncryption(phone)));

        tvGetCode.setOnClickListener(this);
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
                presenter.getCode(phone);
                break;
        }
    }

    /**
     * Checks the code, the new password and the confirmation in that order, each trimmed, and
     * stops at the first failure with one toast; because trimmed text is compared, " abc " and
     * "abc" count as matching.
     */
    private void submit() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入新密码");
            return;
        }
        String pwd2 = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            toast("请输入确认密码");
            return;
        }
        //两次密码输入不一致
        if (!pwd.equals(pwd2)) {
            toast("两次密码输入不一致，请重新输入！");
            return;
        }
        // Only the code is sent for checking here; the password goes to the server after the
        // presenter sees a 200 reply.
        presenter.checkCode(phone, code, pwd);
    }

    @Override
    public void setButtonTextAndEnabled(boolean enable, String text) {
        tvGetCode.setEnabled(enable);
        tvGetCode.setText(text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_update_login_pwd;
    }

}
