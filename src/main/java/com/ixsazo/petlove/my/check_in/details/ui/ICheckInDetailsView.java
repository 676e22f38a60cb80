/*
 * Callback the check-in details presenter uses to deliver a successfully loaded record list to its
 * screen.
 */
package com.ixsazo.petlove.my.check_in.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.check_in.details.model.bean.CheckInDetailsBean;

import java.util.List;

public interface ICheckInDetailsView extends IBaseView {
    void handleListSuccess(List<CheckInDetailsBean> list);
}
