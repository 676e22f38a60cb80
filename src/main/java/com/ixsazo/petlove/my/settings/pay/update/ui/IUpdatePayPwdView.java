/*
 * View contract for the change-password screen: updates the get-code button's label and enabled
 * state, and reports a saved password.
 */
package com.ixsazo.petlove.my.settings.pay.update.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IUpdatePayPwdView extends IBaseView {
    void handleButtonTextAndEnabled(String s, boolean b);

    void handleSuccess();
}
