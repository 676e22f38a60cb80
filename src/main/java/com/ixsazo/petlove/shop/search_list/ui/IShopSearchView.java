/*
 * View contract for shop search results: it receives the shop list on success.
 */
package com.ixsazo.petlove.shop.search_list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.main.model.bean.ShopListBean;

import java.util.List;

public interface IShopSearchView extends IBaseView {
    void handleListSuccess(List<ShopListBean> data);
}
