/*
 * Receives the points records that IntegralDetailsPresenter loads on a 200 reply.
 */
package com.ixsazo.petlove.my.integral.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.integral.main.model.bean.IntegralBean;

import java.util.List;

public interface IIntegralDetailsView extends IBaseView {
    void handleList(List<IntegralBean> data);
}
