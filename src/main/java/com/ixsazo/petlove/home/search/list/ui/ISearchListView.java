/*
 * Callback the presenter uses to hand the product list from a successful search to the screen.
 */
package com.ixsazo.petlove.home.search.list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.search.list.model.bean.SearchListBean;

import java.util.List;

/**
 * Describe:搜索区列表
 */
public interface ISearchListView extends IBaseView {
    void handleListSuccess(List<SearchListBean.CommodityVOBean> list);
}
