/*
 * Callback contract for the shop category screen: the presenter delivers either shop categories or
 * pet categories, each through its own method.
 */
package com.ixsazo.petlove.shop.goods.category.ui;

import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.goods.category.model.bean.ShopCategoryBean;

import java.util.List;

public interface IShopCategoryView extends IBaseView {


    void handleListSuccess(List<ShopCategoryBean> list);

    void handleListSuccess1(List<PetCategoryBean> list);
}
