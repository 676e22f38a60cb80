/*
 * Contract for the refund list screen, through which the presenter hands over loaded records.
 */
package com.ixsazo.petlove.my.order.refund.refund_list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;

import java.util.List;

public interface IRefundListView extends IBaseView {
    void handleListSuccess(List<RefundListBean> data);
}
