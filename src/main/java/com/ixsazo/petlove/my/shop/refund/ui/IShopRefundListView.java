/*
 * Callback through which the presenter hands over a successfully fetched refund list; the fragment
 * replaces its rows with it.
 */
package com.ixsazo.petlove.my.shop.refund.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;

import java.util.List;

public interface IShopRefundListView extends IBaseView {

    void handleList(List<RefundListBean> data);
}
