/*
 * Callbacks the refund detail presenter uses to hand the view its loaded record, a revoke
 * confirmation and countdown text.
 */
package com.ixsazo.petlove.my.order.refund.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.refund.details.model.bean.RefundDetailsBean;

public interface IRefundDetailsView extends IBaseView {
    void handleSuccess(RefundDetailsBean bean);

    void handleRevokeSuccess();

    void handleTime(String string);
}
