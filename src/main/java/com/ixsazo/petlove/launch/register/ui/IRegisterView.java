/*
 * Callbacks the registration presenter uses to update the code button and finish.
 */
package com.ixsazo.petlove.launch.register.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IRegisterView extends IBaseView {
    void setButtonTextAndEnabled(boolean enabled, String text);
    void handleRegisterSuccess();
}
