/*
 * View contract for setting a payment password: one callback when the password is saved and one
 * when the refreshed user profile arrives.
 */
package com.ixsazo.petlove.my.settings.pay.set.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.main.model.bean.UserBean;

public interface ISetPayPwdView extends IBaseView {
    void handleSuccess();
    void handleUserInfoSuccess(UserBean data);
}
