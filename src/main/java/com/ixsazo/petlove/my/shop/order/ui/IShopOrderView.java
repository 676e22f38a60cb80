/*
 * Callback the order presenter uses to hand a successfully loaded order list to its screen.
 */
package com.ixsazo.petlove.my.shop.order.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.util.List;

public interface IShopOrderView extends IBaseView {

	void handleListSuccess(List<OrderListBean> list);

}
