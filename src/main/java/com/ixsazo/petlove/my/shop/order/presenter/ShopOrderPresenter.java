/*
 * Loads shop orders for a status string and routes the reply to an IShopOrderView: code 200 passes
 * the data list to handleListSuccess, and any other code shows its message as a toast. The model
 * does the request, and cancel passes through to it.
 */
package com.ixsazo.petlove.my.shop.order.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.my.shop.order.model.ShopOrderModel;
import com.ixsazo.petlove.my.shop.order.ui.IShopOrderView;

import java.util.List;

public class ShopOrderPresenter extends BasePresenter<IShopOrderView> {

	private ShopOrderModel model = new ShopOrderModel();

	@Override
	public void cancel() {
		model.cancel();
	}

	public void getList(String status) {
		if (unViewAttachedOrNetworkDisconnected()) return;
		model.getList(status, new JsonCallBack1<BaseBean<List<OrderListBean>>>() {
			@Override
			public void onSuccess(BaseBean<List<OrderListBean>> bean) {
				// Checked again, since the reply can come after the view has detached.
				if (!isViewAttached()) return;
				if (bean.getCode() == 200) {
					getView().handleListSuccess(bean.getData());
				} else {
					getView().toast(bean.getMsg());
				}
			}
		});
	}
}
