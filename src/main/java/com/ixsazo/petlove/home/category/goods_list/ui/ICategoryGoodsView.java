/*
 * Callback contract through which the presenter delivers a loaded goods page and its refresh flag.
 */
package com.ixsazo.petlove.home.category.goods_list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;

import java.util.List;

public interface ICategoryGoodsView extends IBaseView {

    void handleListSuccess(List<HomeGoodsBean> list,boolean isRefresh);
}
