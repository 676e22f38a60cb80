/*
 * Runs password login for the login view. login skips the request when the base guard reports no
 * attached view or no network. Otherwise it calls LoginModel, and on a typed reply it passes the
 * data to handleLoginSuccess when the code is 200, or shows the server's message.
 */
package com.ixsazo.petlove.launch.login.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.login.model.LoginModel;
import com.ixsazo.petlove.launch.login.model.bean.LoginBean;
import com.ixsazo.petlove.launch.login.ui.ILoginView;

public class LoginPresenter extends BasePresenter<ILoginView> {
    private LoginModel model = new LoginModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void login(String phone, String pwd) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.login(phone, pwd, new JsonCallBack1<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                // The view may have detached while the request ran, in which case the reply is
                // dropped.
                if (!isViewAttached()) {
                    return;
                }
                if (loginBeanBaseBean.getCode() == 200) {
                    getView().handleLoginSuccess(loginBeanBaseBean.getData());
                } else {
                    getView().toast(loginBeanBaseBean.getMsg());
                }
            }
        });
    }
}
