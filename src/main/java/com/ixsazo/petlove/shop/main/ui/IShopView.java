/*
 * Callback that the store list screen implements to receive the loaded list of stores.
 */
package com.ixsazo.petlove.shop.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.main.model.bean.ShopListBean;

import java.util.List;

public interface IShopView extends IBaseView {
    void handleListSuccess(List<ShopListBean> data);
}
