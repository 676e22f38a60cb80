/*
 * User settings screen with ten bound views, nine of them wired to one click handler that opens
 * account binding, Alipay binding, the address list, the payment or login password pages, the
 * about page, real-name certification, or a log-out confirmation. Certification status lives in
 * isCertification: initViews seeds it from a stored flag, a verifiedId request refreshes it on
 * every onResume, and it is read when the real-name row is tapped. The payment-password row
 * instead reads a stored flag at click time to choose between setting and updating the password.
 */
package com.ixsazo.petlove.my.settings.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.my.about_us.AboutUsActivity;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.settings.bind_account.alipay.ui.activity.BindAliPayActivity;
import com.ixsazo.petlove.my.settings.bind_account.main.BindAccountActivity;
import com.ixsazo.petlove.my.settings.login_pwd.ui.activity.UpdateLoginPwdActivity;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.my.settings.pay.update.ui.UpdatePayPwdActivity;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.llBindAccount)
    View llBindAccount;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.llPayPwd)
    View llPayPwd;
    @BindView(R.id.llLoginPwd)
    View llLoginPwd;
    @BindView(R.id.tvOutLogin)
    View tvOutLogin;
    @BindView(R.id.llAboutUs)
    View llAboutUs;
    @BindView(R.id.llRealname)
    View llRealname;
    @BindView(R.id.llBindAlipay)
    View llBindAlipay;

    /**
     * Starts from the stored CERTIFICATION flag and is overwritten only by a server reply of 1 or
     * 2.
     */
    private boolean isCertification;
    /**
     * Cached SPUtils instance that onClick reads for the PAY_PWD flag; it is assigned in initViews
     * alongside the listeners.
     */
    private SPUtils spUtils;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initViews() {
        title.setText("设置");
        back.setOnClickListener(this);
        llBindAccount.setOnClickListener(this);
        llBindAlipay.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llPayPwd.setOnClickListener(this);
        llLoginPwd.setOnClickListener(this);
        tvOutLogin.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llRealname.setOnClickListener(this);
        // Initial value before the check in onResume replies; a missing key gives false, so the
        // real-name row opens certification.
        isCertification = SPUtils.getInstance().getBoolean("CERTIFICATION", false);
        spUtils = SPUtils.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is re-checked on every resume. A missing user id is sent as an empty string.
        modify(SPUtils.getInstance().getString("APP_USER_ID", ""));

    }

    /**
     * Posts userId to the verifiedId endpoint through the token-bearing request helper, passing
     * this activity as the third argument. The reply is parsed into SettleStartBean: data 1 clears
     * isCertification, data 2 sets it, and any other value leaves it as it was. The flag changes
     * only when onSuccess runs, so onClick sees whatever value was last set before the tap.
     */
    public void modify(String userId) {
        String url = C.BASE_URL2 + "/my/verifiedId";
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        HttpUtils.getInstance().doPostWithToken(url, map, this, new JsonCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                Gson gson = new Gson();
                SettleStartBean bean = gson.fromJson(data, SettleStartBean.class);
                if (bean.getData() == 1) {
                    isCertification = false;
                } else if (bean.getData() == 2) {
                    isCertification = true;
                }
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llAboutUs:
                startActivity(new Intent(APP, AboutUsActivity.class));
                break;
            case R.id.llAddress:
                startActivity(new Intent(APP, AddressListActivity.class));
                break;
            case R.id.llBindAccount:
                startActivity(new Intent(APP, BindAccountActivity.class));
                break;
            case R.id.llBindAlipay:
                startActivity(new Intent(APP, BindAliPayActivity.class));
                break;
            case R.id.llLoginPwd:
                startActivity(new Intent(APP, UpdateLoginPwdActivity.class));
                break;
            case R.id.llPayPwd:

                // The flag is read at click time rather than cached, so a value stored while the
                // user was on another page is honoured; false or a missing key opens the
                // set-password page.
                if (spUtils.getBoolean("PAY_PWD", false)) {
                    startActivity(new Intent(APP, UpdatePayPwdActivity.class));
                } else {
                    startActivity(new Intent(APP, SetPayPwdActivty.class));
                }
                break;
            case R.id.llRealname:
                // Uncertified users go to CertificationActivity; certified users only get a toast
                // and stay on this screen.
                if (!isCertification) {
                    startActivity(new Intent(APP, CertificationActivity.class));
                } else {
                    toast("已经实名认证成功");
                }
                break;
            case R.id.tvOutLogin:
                showOutLoginDialog();
                break;

        }
    }

    /**
     * 弹出提示框
     */
    private void showOutLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认退出登录？");
        builder.setNegativeButton("取消", null);
        // The positive button calls the inherited toLogin; cancel has no listener and only
        // dismisses.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toLogin();
            }
        });
        builder.create().show();
    }


}
