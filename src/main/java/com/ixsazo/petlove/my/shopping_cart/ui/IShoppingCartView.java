/*
 * Callbacks the cart presenter makes: the cart's merchant groups, and goods details together with
 * the cart id and spuId to send back when a new spec is chosen.
 */
package com.ixsazo.petlove.my.shopping_cart.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;

import java.util.List;

public interface IShoppingCartView extends IBaseView {

    /**
     * 获取购物车列表成功
     */
    void handleSuccess(List<ShoppingCartBean.MerchantVOBean> list);

    /**
     * 获取规格参数列表成功
     */
    void handleGoodsDetailsSuccess(GoodsBean data, String id, String spuId);
}
