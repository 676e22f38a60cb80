package com.ixsazo.petlove.my.check_in.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsBean;
import com.ixsazo.petlove.my.check_in.main.model.bean.CheckDetailsBean;

import java.util.List;

/**
 * Success callbacks through which CheckInPresenter hands parsed server data to the screen, each
 * called only after a 200 response while the view is still attached; CheckInActivity implements
 * them.
 */
public interface ICheckInView extends IBaseView {

    /**
     * 详情
     */
    void handleDetailsSuccess(CheckDetailsBean data);

    /***
     * 签到日期
     */
    void checkinDateSuccess(List<SignIinPointsBean> data);


    /**
     * 查看签到状态
     */
    void handleStatusSuccess(String data);


    /**
     * 签到
     */
    void handleCheckInSuccess(Integer data);

}
