/*
 * Callback the search-list screen implements to receive the hits after a successful request.
 */
package com.ixsazo.petlove.love.search.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.search.model.bean.PetSearchListBean;

import java.util.List;

public interface IPetSearchListView extends IBaseView {
    void handleListSuccess(List<PetSearchListBean.AppSpouseVOBean> list);
}
