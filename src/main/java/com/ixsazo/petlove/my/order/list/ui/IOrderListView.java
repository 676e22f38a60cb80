/*
 * View contract for the order list: a presenter hands the loaded orders to handleListSuccess,
 * alongside the base view callbacks.
 */
package com.ixsazo.petlove.my.order.list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.util.List;

public interface IOrderListView extends IBaseView {
    /**
     * 处理成功数据
     *
     * @param list
     */
    void handleListSuccess(List<OrderListBean> list);
}
