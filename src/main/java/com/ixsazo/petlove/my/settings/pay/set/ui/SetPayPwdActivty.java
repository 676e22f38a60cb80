/*
 * Screen for setting a payment password. It checks both fields locally, passes the password to
 * SetPayPwdPresenter, and closes once the presenter delivers the refreshed profile. The success
 * toast and finish happen in handleUserInfoSuccess rather than handleSuccess, so the flow
 * completes only when the profile request returns code 200. A non-empty pay password in that
 * profile sets the PAY_PWD flag in SPUtils.
 */
package com.ixsazo.petlove.my.settings.pay.set.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.main.model.bean.UserBean;
import com.ixsazo.petlove.my.settings.pay.set.presenter.SetPayPwdPresenter;
import com.ixsazo.petlove.utils.SPUtils;

/**
 * 设置支付密码
 */
public class SetPayPwdActivty extends BaseActivity<ISetPayPwdView, SetPayPwdPresenter>
        implements ISetPayPwdView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdAgain)
    EditText etPwdAgain;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected SetPayPwdPresenter createPresenter() {
        return new SetPayPwdPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("设置支付密码");

        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        Common.setClipViewCornerRadius(tvSubmit, 10);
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
        }
    }

    private void submit() {
        // Input is trimmed before the checks, so a field of spaces counts as empty, and leading or
        // trailing spaces never reach the presenter.
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain)) {
            toast("请再次输入密码");
            return;
        }
        // The comparison is on the trimmed values and is case-sensitive; for example "1234" and "
        // 1234 " match, while "1234" and "12345" do not.
        if (!pwd.equals(pwdAgain)) {
            toast("两次密码输入不一致，请重新输入");
            return;
        }
        presenter.submit(pwd);
    }

    /**
     * Left empty; the user only sees a result once the profile arrives in handleUserInfoSuccess.
     */
    @Override
    public void handleSuccess() {

    }

    @Override
    public void handleUserInfoSuccess(UserBean data) {
        toast("设置成功！");
        // The flag is set only when the server's pay password string is non-empty. An empty one
        // leaves PAY_PWD as it was, but the screen still toasts and finishes.
        if (!data.getLoginUser().getPayPassword().equals("")) {
            SPUtils.getInstance().putBoolean("PAY_PWD", true);
        }
        finish();
    }

}
