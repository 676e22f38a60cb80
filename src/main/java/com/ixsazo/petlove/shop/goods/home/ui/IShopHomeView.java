/*
 * Callback contract for the shop home screen, with one method per successful request: shop
 * details, adoption data, and follow state together with the fan count.
 */
package com.ixsazo.petlove.shop.goods.home.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeStansBean;

import java.util.List;

public interface IShopHomeView extends IBaseView {
    void handleDataSuccess(ShopHomeBean data);

    void handleAdoptData(List<HomeAdoptBean> data);


    void followShop(ShopHomeStansBean bean);
}
