/*
 * Callbacks the bind-phone presenter uses: relabel and toggle the get-code button, and receive
 * login data after binding.
 */
package com.ixsazo.petlove.launch.bind_phone.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.launch.login.model.bean.LoginBean;

public interface IWeChatBindPhoneView extends IBaseView {
    void setButtonTextAndEnabled(boolean enabled, String msg);

    void handleSuccess(LoginBean loginBean);
}
