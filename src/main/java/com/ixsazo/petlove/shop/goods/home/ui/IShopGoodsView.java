/*
 * Callback contract for a view that shows a shop's goods list, receiving the list from a
 * successful request.
 */
package com.ixsazo.petlove.shop.goods.home.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;

import java.util.List;

public interface IShopGoodsView extends IBaseView {

    void handleListSuccess(List<ShopGoodsBean> list);
}
