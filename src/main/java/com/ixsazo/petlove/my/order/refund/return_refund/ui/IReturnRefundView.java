/*
 * Callbacks through which the refund presenter reports a new refund id, a finished edit and
 * uploaded picture URLs.
 */
package com.ixsazo.petlove.my.order.refund.return_refund.ui;

import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface IReturnRefundView extends IBaseView {
    void handleSuccess(String o);
    void handleRemakeSuccess();

    void handleUrlSuccess(List<String> urls);
}
