/*
 * Callback that the store screen implements to receive the store's home data once it is loaded.
 */
package com.ixsazo.petlove.shop.goods.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;

public interface IGoodsShopView extends IBaseView {
    void handleDataSuccess(ShopHomeBean data);
}
