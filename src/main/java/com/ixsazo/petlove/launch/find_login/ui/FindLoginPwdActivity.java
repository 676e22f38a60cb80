/*
 * Screen for resetting a forgotten login password. It wires the back, get-code and submit taps,
 * checks input locally, and hands valid input to FindLoginPwdPresenter. The presenter calls back
 * through setButtonTextAndEnabled to show the code countdown, and through handleSuccess once the
 * reset succeeds, which shows a toast and moves to login.
 */
package com.ixsazo.petlove.launch.find_login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.launch.find_login.presenter.FindLoginPwdPresenter;
import com.ixsazo.petlove.utils.ValidateUtil;

public class FindLoginPwdActivity extends BaseActivity<IFindLoginPwdView, FindLoginPwdPresenter> implements IFindLoginPwdView, View.OnClickListener {
    @BindView(R.id.llPhone)
    View llPhone;
    @BindView(R.id.llCode)
    View llCode;
    @BindView(R.id.llPwd)
    View llPwd;
    @BindView(R.id.llPwdAgain)
    View llPwdAgain;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdAgain)
    EditText etPwdAgain;
    @BindView(R.id.ivLogin)
    View ivLogin;

    /**
     * Holds the trimmed phone number read by getCode. submit validates and sends this stored value
     * rather than reading etPhone again.
     */
    private String phone;

    @Override
    protected FindLoginPwdPresenter createPresenter() {
        return new FindLoginPwdPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_find_login_pwd;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        ivLogin.setOnClickListener(this);

        // Each input row gets the same corner radius of 50 through Common.
        Common.setClipViewCornerRadius(llPhone, 50);
        Common.setClipViewCornerRadius(llCode, 50);
        Common.setClipViewCornerRadius(llPwd, 50);
        Common.setClipViewCornerRadius(llPwdAgain, 50);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the three views registered in initViews send clicks here.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                getCode();
                break;

            case R.id.ivLogin:
                submit();
                break;
        }
    }

    private void getCode() {
        // Trimming first means surrounding spaces do not fail the format check. An invalid number
        // stops here, before any request or countdown starts.
        phone = etPhone.getText().toString().trim();
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }

        presenter.getCode(phone);
    }

    private void submit() {
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }
        // Checks run in field order and stop at the first failure, so only one toast shows. Both
        // passwords are trimmed before comparison, so " abc" and "abc" match.
        String code = etCode.getText().toString().trim();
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
            toast("两次密码输入不一致，请重新输入！");
            return;
        }
        presenter.submit(phone, code, pwd);
    }

    @Override
    public void setButtonTextAndEnabled(String text, boolean enabled) {
        // The presenter calls this on each countdown tick and at the end. Disabling the view
        // blocks repeat code requests while the timer runs.
        tvGetCode.setEnabled(enabled);
        tvGetCode.setText(text);
    }

    @Override
    public void handleSuccess() {
        toast("修改成功");
        toLogin();
    }
}
