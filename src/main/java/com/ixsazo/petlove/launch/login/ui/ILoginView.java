/*
 * Login screen view contract; the presenter reports a successful login through its single
 * callback.
 */
package com.ixsazo.petlove.launch.login.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.launch.login.model.bean.LoginBean;

public interface ILoginView extends IBaseView {
    void handleLoginSuccess(LoginBean result);
}
