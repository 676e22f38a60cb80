/*
 * Callbacks the find-password presenter uses for the countdown button state and a successful
 * reset.
 */
package com.ixsazo.petlove.launch.find_login.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IFindLoginPwdView extends IBaseView {
    void setButtonTextAndEnabled(String text, boolean enabled);

    void handleSuccess();
}
