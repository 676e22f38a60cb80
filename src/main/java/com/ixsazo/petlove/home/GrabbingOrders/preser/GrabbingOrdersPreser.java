/*
 * Presenter that sends grab-order requests through a GrabbingOrdersModel and passes successful
 * results to the attached GrabbingOrdersView. Each request method first returns when the
 * base-class guard reports a detached view or no network. It then hands the model an anonymous
 * JsonCallBack1 whose onSuccess checks attachment again before touching the view. Only a response
 * code of 200 forwards data to the view; other codes are dropped, except in wxGrabOrderPay, which
 * shows the server message. cancel delegates straight to the model.
 */
package com.ixsazo.petlove.home.GrabbingOrders.preser;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.GrabbingOrders.GrabbingOrdersView;
import com.ixsazo.petlove.home.GrabbingOrders.GraddingBean;
import com.ixsazo.petlove.home.GrabbingOrders.model.GrabbingOrdersModel;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

import java.util.List;

public class GrabbingOrdersPreser extends BasePresenter<GrabbingOrdersView> {
    /**
     * Created with the presenter and shared by cancel and every request method.
     */
    GrabbingOrdersModel model = new GrabbingOrdersModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void grabOrdersList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.grabOrdersList(new JsonCallBack1<BaseBean<List<GrabbingOrdersBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GrabbingOrdersBean>> bean) {
                // The response arrives some time after the request was sent, so the view may have
                // detached in between; in that case the result is dropped rather than delivered.
                if (!isViewAttached()) return;
                int code = bean.getCode();
                if (code == 200) {
                    getView().handleGoodsData(bean.getData());
                }
            }
        });
    }

    public void wxGrabOrderPay(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.wxGrabOrderPay(id,new JsonCallBack1<BaseBean<WxBean>>() {
            @Override
            public void onSuccess(BaseBean<WxBean> bean) {
                if (!isViewAttached()) return;
                int code = bean.getCode();
                if (code == 200) {
                    getView().wxGrabOrderPay(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void numberObtain() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.numberObtain(new JsonCallBack1<BaseBean<List<GraddingBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GraddingBean>> bean) {
                if (!isViewAttached()) return;
                int code = bean.getCode();
                if (code == 200) {
                    getView().numberObtain(bean.getData());
                }
            }
        });
    }

    public void numberSavers() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.numberSavers(new JsonCallBack1<BaseBean<WxBean>>() {
            @Override
            public void onSuccess(BaseBean<WxBean> bean) {
                if (!isViewAttached()) return;
                int code = bean.getCode();
                if (code == 200) {

                }
            }
        });
    }



}
