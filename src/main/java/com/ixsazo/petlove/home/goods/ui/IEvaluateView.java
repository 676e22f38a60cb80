/*
 * View callback receiving one page of evaluations, with a flag telling whether another page
 * exists.
 */
package com.ixsazo.petlove.home.goods.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.goods.model.bean.EvaluateListBean;

import java.util.List;

public interface IEvaluateView extends IBaseView {

    void handleListSuccess(List<EvaluateListBean> list,boolean hasNextPage);
}
