/*
 * Callbacks the category presenter uses to hand successful results to its screen: category lists
 * through two separate methods, and banner entries.
 */
package com.ixsazo.petlove.home.category.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.category.main.model.bean.BannerBean;
import com.ixsazo.petlove.home.category.main.model.bean.CategoryBean;

import java.util.List;

public interface ICategoryView extends IBaseView {
    void handleListSuccess(List<CategoryBean> data);
    void currencyhandleListSuccess(List<CategoryBean> data);
    void handleBanner(List<BannerBean> data);
}
