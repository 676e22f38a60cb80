/*
 * Callbacks that ChangePhonePresenter uses to update the code-button countdown and to report a
 * successful rebind with the submitted number.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IChangePhoneView extends IBaseView {
    void handleButtonTextAndEnabled(boolean enable, String text);

    void handleSubmitSuccess(String phone);
}
