/*
 * Drives the check-in screen: each public method first checks that a view is attached and the
 * network is up, asks CheckInModel for one request, and on a code of 200 passes the data to the
 * matching ICheckInView callback. The view is checked again inside each callback because the
 * response arrives after the call has returned. The status request runs after the details request
 * and after a successful check-in date fetch, so the check-in button state follows each refresh.
 * cancel forwards to the model so its requests can be stopped.
 */
package com.ixsazo.petlove.my.check_in.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.check_in.main.model.CheckInModel;
import com.ixsazo.petlove.my.check_in.main.model.bean.CheckDetailsBean;
import com.ixsazo.petlove.my.check_in.main.ui.ICheckInView;

import java.util.List;

public class CheckInPresenter extends BasePresenter<ICheckInView> {

    /**
     * cancel depends on this same instance being passed with every request the presenter makes.
     */
    private CheckInModel model = new CheckInModel();

    @Override
    public void cancel() {
        model.cancel();
    }



    /**
     * 签到订单详情
     */
    public void getCheck() {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.getCheck(new JsonCallBack1<BaseBean<CheckDetailsBean>>() {
            @Override
            public void onSuccess(BaseBean<CheckDetailsBean> bean) {
                if (!isViewAttached())
                    return;

                if (bean.getCode() == 200) {
                    getView().handleDetailsSuccess(bean.getData());
                }
            }

            // Status is requested from onFinished rather than onSuccess, so it does not depend on
            // the 200 check above.
            @Override
            public void onFinished() {
                super.onFinished();
                getCheckStatus();
            }
        });
    }


    /**
     * 签到
     */
    public void getcheckinDate() {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.getcheckinDate(new JsonCallBack1<BaseBean<List<SignIinPointsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SignIinPointsBean>> bean) {
                if (!isViewAttached())
                    return;

                if (bean.getCode() == 200) {
                    getView().checkinDateSuccess(bean.getData());
                    getCheckStatus();
                }
            }
        });
    }

    /**
     * 签到检查
     */
    public void getCheckStatus() {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.getCheckStatus(new JsonCallBack1<BaseBean<Integer>>() {
            @Override
            public void onSuccess(BaseBean<Integer> bean) {
                if (!isViewAttached())
                    return;

                if (bean.getCode() == 200) {
                    // String.valueOf turns 1 into "1", the value the view compares against; a null
                    // data becomes the text "null".
                    getView().handleStatusSuccess(String.valueOf(bean.getData()));
                }
            }
        });
    }


    /**
     * 签到
     */
    public void checkIn() {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.checkIn(new JsonCallBack1<BaseBean<Integer>>() {
            @Override
            public void onSuccess(BaseBean<Integer> bean) {
                if (!isViewAttached())
                    return;

                if (bean.getCode() == 200) {
                    getView().handleCheckInSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
