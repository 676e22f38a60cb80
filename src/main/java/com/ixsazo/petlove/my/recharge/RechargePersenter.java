/*
 * Sends a recharge request for an amount through RechargeModel.wxRechargeBalance and routes the
 * reply to RechargeView. Loading is shown when the request starts and dismissed when it finishes.
 * A 200 code hands the WxBean payload to handleWxPaySuccess, and any other code toasts the server
 * message.
 */
package com.ixsazo.petlove.my.recharge;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

public class RechargePersenter extends BasePresenter<RechargeView> {
    RechargeModel model =new RechargeModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void postuserSvcRecordingList(String money) {
        // Returns before any request is made when no view is attached or the network is down, so
        // loading is never shown in that case.
        if (unViewAttachedOrNetworkDisconnected())return;
        model.wxRechargeBalance(money, new JsonCallBack1<BaseBean<WxBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean<WxBean> bean) {
                // The reply can arrive after the view detaches, so attachment is checked again.
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleWxPaySuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                getView().dismissLoading();
            }
        });
    }
}
