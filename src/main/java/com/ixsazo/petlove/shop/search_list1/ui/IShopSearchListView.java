package com.ixsazo.petlove.shop.search_list1.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;

import java.util.List;

public interface IShopSearchListView extends IBaseView {
    /**
     * Receives the shop's goods that match the search text, from a response whose code is 200.
     */
    void handleSuccess(List<ShopGoodsBean> data);
}
