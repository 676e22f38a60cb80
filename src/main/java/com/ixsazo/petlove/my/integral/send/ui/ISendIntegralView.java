/*
 * Callback that the transfer screen receives once the server accepts a transfer.
 */
package com.ixsazo.petlove.my.integral.send.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface ISendIntegralView extends IBaseView {
    void handleSuccess();
}
