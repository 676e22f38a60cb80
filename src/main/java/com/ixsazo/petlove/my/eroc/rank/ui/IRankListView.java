/*
 * Callback contract through which a presenter delivers a loaded ranking list.
 */
package com.ixsazo.petlove.my.eroc.rank.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.eroc.rank.model.bean.RankListBean;

import java.util.List;

public interface IRankListView extends IBaseView {
    void handleListSuccess(List<RankListBean> list);
}
