/*
 * View contract the presenter drives, adding one button's enabled state and text.
 */
package com.ixsazo.petlove.my.settings.login_pwd.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IUpdateLoginPwdView extends IBaseView {
    void setButtonTextAndEnabled(boolean enable, String text);
}
