/*
 * Callbacks that CheckPhonePresenter uses to update the code-button countdown and to report that
 * the entered code was accepted.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone;

import com.ixsazo.petlove.base.view.IBaseView;

public interface ICheckPhoneView extends IBaseView {
    void handleCheckPhoneSuccess();

    void handleButtonTextAndEnabled(boolean enable, String text);
}
