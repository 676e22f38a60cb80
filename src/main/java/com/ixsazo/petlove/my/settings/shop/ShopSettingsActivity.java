/*
 * Settings screen for a shop account: it sets the page title, routes four tappable views through
 * one shared click handler, and offers back, an about page, a login-password change page and a
 * log-out confirmation. It has no presenter, so createPresenter returns null. initViews
 * dereferences every bound field, so the BindView fields must already hold views when it runs.
 */
package com.ixsazo.petlove.my.settings.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.about_us.AboutUsActivity;
import com.ixsazo.petlove.my.settings.login_pwd.ui.activity.UpdateLoginPwdActivity;

/**
 * 商家设置
 */

public class ShopSettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by ShopSettingsActivity_ViewBinding, which assigns them directly
     * from the same package, so they cannot be made private.
     */
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.llAboutUs)
    View llAboutUs;
    @BindView(R.id.llLoginPwd)
    View llLoginPwd;
    @BindView(R.id.tvOutLogin)
    View tvOutLogin;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_shop_settings;
    }

    @Override
    protected void initViews() {
        // Every clickable view shares this activity as its listener, so onClick needs a case for
        // each id registered here.
        title.setText("设置");
        back.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llLoginPwd.setOnClickListener(this);
        tvOutLogin.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id with no case is ignored. New pages are started with Intents
        // built on the APP context.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llAboutUs:
                startActivity(new Intent(APP, AboutUsActivity.class));
                break;
            case R.id.llLoginPwd:
                startActivity(new Intent(APP, UpdateLoginPwdActivity.class));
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
        // Only the positive button acts, by calling the inherited toLogin; the negative button has
        // a null listener, so it only dismisses the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toLogin();
            }
        });
        builder.create().show();
    }


}
