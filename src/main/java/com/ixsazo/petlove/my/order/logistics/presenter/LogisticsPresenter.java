/*
 * Fetches tracking data through LogisticsModel and passes it to the attached ILogisticsView, or
 * shows the server message as a toast when the reply code is not 200.
 */
package com.ixsazo.petlove.my.order.logistics.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.logistics.model.LogisticsModel;
import com.ixsazo.petlove.my.order.logistics.model.bean.LogisticsListBean;
import com.ixsazo.petlove.my.order.logistics.ui.ILogisticsView;

public class LogisticsPresenter extends BasePresenter<ILogisticsView> {
    private LogisticsModel model;

    public LogisticsPresenter() {
        model = new LogisticsModel();
    }

    @Override
    public void cancel() {
        // Cancelling delegates to the model so its pending tracking requests are dropped.
        model.cancel();
    }

    public void getList(String logisticCode) {
        // Skips the request when no view is attached or the network is down, so no callback
        // follows.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(logisticCode, new JsonCallBack1<BaseBean<LogisticsListBean>>() {
            @Override
            public void onSuccess(BaseBean<LogisticsListBean> data) {
                // Checks attachment again, because the view can detach while the request is in
                // flight.
                if (!isViewAttached()) {
                    return;
                }
                if (data.getCode() == 200) {
                    getView().handleSuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }

}
