/*
 * Contract through which the presenter hands loaded hot-search entries to the screen.
 */
package com.ixsazo.petlove.home.search.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.search.main.model.bean.SearchBean;

import java.util.List;

public interface ISearchView extends IBaseView {

    void handleListSuccess(List<SearchBean> data);
}
