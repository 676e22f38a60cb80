package com.ixsazo.petlove.shop.goods.introduce.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;

/**
 * View contract fed shop data only after a successful (code 200) response.
 */
public interface IShopIntroduceView extends IBaseView {
    void handleDataSuccess(ShopHomeBean data);
}
