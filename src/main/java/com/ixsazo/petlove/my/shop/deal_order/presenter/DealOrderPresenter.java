/*
 * Sits between the deal-order screen and DealOrderModel. getList checks that a view is attached
 * and the network is up, asks the model for orders, and passes the result to the view's
 * handleList. cancel() forwards to the model so pending requests stop when the presenter is torn
 * down.
 */
package com.ixsazo.petlove.my.shop.deal_order.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.shop.deal_order.model.DealOrderModel;
import com.ixsazo.petlove.my.shop.deal_order.model.bean.DealOrderBean;
import com.ixsazo.petlove.my.shop.deal_order.ui.IDealOrderView;

import java.util.List;

public class DealOrderPresenter extends BasePresenter<IDealOrderView> {
    private DealOrderModel model;

    public DealOrderPresenter() {
        model = new DealOrderModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * Returns without a request when no view is attached or the network is down, so the screen
     * simply keeps its current list.
     */
    public void getList(String time) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.getList(time, new JsonCallBack1<BaseBean<List<DealOrderBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DealOrderBean>> bean) {
                // The view can detach while the request runs, so this is checked again before
                // calling getView().
                if (!isViewAttached())
                    return;

                // Only a code of 200 reaches the view; any other code leaves the shown list as it
                // was.
                if (bean.getCode() == 200) {
                    getView().handleList(bean.getData());
                }
            }
        });
    }
}
