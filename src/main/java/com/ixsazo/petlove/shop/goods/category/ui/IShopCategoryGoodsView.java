/*
 * Callback contract for a category screen, so its presenter can hand back either a list of shop
 * goods or a list of adoptable pets.
 */
package com.ixsazo.petlove.shop.goods.category.ui;

import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;

import java.util.List;

public interface IShopCategoryGoodsView extends IBaseView {


    void handleListSuccess(List<ShopGoodsBean> list);

    void handleAdoptListSuccess(List<AdoptPetBean> list);
}
