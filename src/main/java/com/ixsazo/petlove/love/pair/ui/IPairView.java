/*
 * Callback through which the pairing presenter delivers a successfully loaded list of PairBean
 * records.
 */
package com.ixsazo.petlove.love.pair.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.pair.model.bean.PairBean;

import java.util.List;

public interface IPairView extends IBaseView {
    void handleListSuccess(List<PairBean> data);
}
