/*
 * Account-binding menu that shows the stored phone number and WeChat nickname and opens the phone,
 * Alipay or bank-card screen from each row. The phone number is read from SPUtils once in
 * initViews and passed to the phone screen, while the nickname is read again on every resume.
 * Tapping the WeChat row starts a WeChat authorization request only when no nickname is stored.
 */
package com.ixsazo.petlove.my.settings.bind_account.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.settings.bind_account.alipay.ui.activity.BindAliPayActivity;
import com.ixsazo.petlove.my.settings.bind_account.bank.ui.activity.BindBankActivity;
import com.ixsazo.petlove.my.settings.bind_account.phone.ui.CheckPhoneActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class BindAccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvWxNickName)
    TextView tvWxNickName;
    @BindView(R.id.llPhone)
    View llPhone;
    @BindView(R.id.llWeChat)
    View llWeChat;
    @BindView(R.id.llAliPay)
    View llAliPay;
    @BindView(R.id.llBank)
    View llBank;

    private String phone;
    private String wxNickName;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("账号绑定");

        llPhone.setOnClickListener(this);
        llWeChat.setOnClickListener(this);
        llAliPay.setOnClickListener(this);
        llBank.setOnClickListener(this);

        // A missing key yields an empty string, which is still passed through
        // Common.mobileEncryption for display.
        phone = SPUtils.getInstance().getString("APP_PHONE_NUMBER", "");
        tvNumber.setText(Common.mobileEncryption(phone));
    }

    @Override
    protected void onResume() {
        super.onResume();

        wxNickName = SPUtils.getInstance().getString("wxNickName", "");
        // When no nickname is stored, the label is left as it was rather than cleared.
        if (!TextUtils.isEmpty(wxNickName)) { //微信已经绑定了
            tvWxNickName.setText(wxNickName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llPhone: //手机绑定
                startActivity(new Intent(APP, CheckPhoneActivity.class).putExtra("phone", phone));
                break;
            case R.id.llWeChat: //微信绑定
                // Uses the nickname read in the last onResume, so a value stored after that is
                // seen only after the next resume.
                if (TextUtils.isEmpty(wxNickName)) {
                    wxLogin();
                } else {
                    toast("微信账号已绑定！");
                }
                break;
            case R.id.llAliPay: //支付宝绑定
                startActivity(new Intent(APP, BindAliPayActivity.class));
                break;
            case R.id.llBank: //银行卡绑定
                startActivity(new Intent(APP, BindBankActivity.class));
                break;
        }
    }

    /**
     * 微信的登录
     */
    private void wxLogin() {
        // Needs the WeChat client on the device; without it a toast is shown and nothing is stored
        // or sent.
        if (!BaseApp.mWxApi.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }

        // The flag is stored before the request is sent, and nothing in this file reads it back.
        SPUtils.getInstance().putBoolean("wxBind", true);

        SendAuth.Req req = new SendAuth.Req();
        // The request asks for the snsapi_userinfo scope with a fixed state string and is sent
        // through the app-wide WeChat API object.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        BaseApp.mWxApi.sendReq(req);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; all its work is done in the activity itself.
        return null;
    }

}
