/*
 * Pairs each setup step in onCreate with a teardown in onDestroy: the loading dialog is dismissed,
 * the presenter cancelled and detached, and the ButterKnife binding unbound. It also implements
 * IBaseView's toast, loading and login calls, so a presenter can reach any screen through the same
 * methods.
 */
package com.ixsazo.petlove.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.settings.bind_account.phone.IChangePhoneTag;
import com.ixsazo.petlove.utils.ActivityStackUtils;
import com.ixsazo.petlove.utils.SPUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：设置布局、绑定控件、创建并绑定 Presenter（可为 null），再调用 initViews()
 */
public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends AppCompatActivity implements IBaseView {
    protected P presenter;
    protected BaseApp APP;
    private Unbinder unbinder;
    private ProgressDialog loading;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews, so subclasses can use APP there, e.g. for intents.
        APP = BaseApp.APP;
        // 换绑手机号流程中的页面，换绑成功后一起关闭
        if (this instanceof IChangePhoneTag) {
            ActivityStackUtils.getInstance().addTag("CHANGE_PHONE", this);
        }
        // The layout must be set before binding, and initViews runs last so bound fields and the
        // presenter are ready.
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass has to implement its own view interface V.
            presenter.attachView((V) this);
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Closes a showing dialog so it does not outlive the window.
        dismissLoading();
        if (presenter != null) {
            presenter.cancel();
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract P createPresenter();

    protected abstract void initViews();

    public abstract int getLayoutRes();

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // One dialog is made lazily and reused on later calls.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        // Skips showing while the activity is finishing.
        if (!isFinishing()) {
            loading.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void toLogin() {
        // 退出登录：清除登录时保存的用户信息
        for (String key : new String[]{"KEY_TOKEN", "APP_USER_ID", "USER_TYPE", "NICK_NAME", "APP_PHONE_NUMBER",
                "CERTIFICATION", "PAY_PWD", "wxBind", "wxNickName"}) {
            SPUtils.getInstance().remove(key);
        }
        // The flags clear the task, so the login screen is left alone on it.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
