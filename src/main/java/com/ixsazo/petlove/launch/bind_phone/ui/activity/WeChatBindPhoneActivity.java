/*
 * Screen where a user coming from WeChat login enters a phone number, an SMS code and a new
 * password to bind the phone. All clicks go through one onClick. The get-code button validates and
 * stores the phone, then asks the presenter for a code. Submit validates all three inputs before
 * calling checkCode. The presenter reports back through setButtonTextAndEnabled for the countdown,
 * and through handleSuccess after binding, which opens the main screen and saves the session
 * values.
 */
package com.ixsazo.petlove.launch.bind_phone.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.launch.bind_phone.presenter.WeChatBindPhonePresenter;
import com.ixsazo.petlove.launch.bind_phone.ui.IWeChatBindPhoneView;
import com.ixsazo.petlove.launch.login.model.bean.LoginBean;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.utils.ValidateUtil;

public class WeChatBindPhoneActivity extends BaseActivity<IWeChatBindPhoneView, WeChatBindPhonePresenter> implements View.OnClickListener, IWeChatBindPhoneView {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.etposst)
    EditText etposst;

    /**
     * Set only when Get Code is pressed, so submit uses the number the code was sent to. Editing
     * the phone field afterwards has no effect, and submitting before any code request passes null
     * to the check.
     */
    private String phone;
    private  String posst;

    @Override
    protected WeChatBindPhonePresenter createPresenter() {
        return new WeChatBindPhonePresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                phone = etPhone.getText().toString().trim();
                if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
                    toast("请输入正确手机号");
                    return;
                }
                presenter.getCode(phone);
                break;
            case R.id.tvSubmit:
                // Checks the stored phone, not the current contents of etPhone.
                if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
                    toast("请输入正确手机号");
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // The password is only checked for being non-empty, and its trimmed value is what
                // gets sent.
                posst = etposst.getText().toString().trim();
                if (TextUtils.isEmpty(posst)) {
                    toast("请设置密码");
                    return;
                }
                presenter.checkCode(phone, code,posst);
                break;
        }
    }

    @Override
    public void setButtonTextAndEnabled(boolean enabled, String msg) {
        // Called by the presenter's timer on each tick and once when it finishes.
        tvGetCode.setText(msg);
        tvGetCode.setEnabled(enabled);
    }

    @Override
    public void handleSuccess(LoginBean loginBean) {
        toast("登录成功！");
        // MainActivity starts before the preferences are written, and this screen is not finished
        // here, so it stays on the back stack.
        startActivity(new Intent(APP, MainActivity.class));
        SPUtils instance = SPUtils.getInstance();
        // Marks the account as WeChat-bound, then stores the returned nickname, phone, user id,
        // access token, identity and certification flag.
        SPUtils.getInstance().putBoolean("wxBind",true);
        instance.putString("NICK_NAME",loginBean.getNickName());
        instance.putString("APP_PHONE_NUMBER",loginBean.getPhonenumber());
        instance.putString("APP_USER_ID", loginBean.getUserId());
        instance.putString("KEY_TOKEN", loginBean.getAccessToken());
        instance.putString("USER_TYPE", loginBean.getIdentity());
        instance.putBoolean("CERTIFICATION", loginBean.isCertification());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wechat_bind_phone;
    }
}
