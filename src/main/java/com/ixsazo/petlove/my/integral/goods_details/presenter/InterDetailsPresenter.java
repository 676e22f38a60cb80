/*
 * Runs the product-details request and routes the reply to InterDetailsView. Code 200 delivers the
 * bean, and any other code shows the server message as a toast.
 */
package com.ixsazo.petlove.my.integral.goods_details.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.goods_details.model.InterDetailsModel;
import com.ixsazo.petlove.my.integral.goods_details.ui.IntegralGoodsDetailsBean;
import com.ixsazo.petlove.my.integral.goods_details.ui.InterDetailsView;

public class InterDetailsPresenter extends BasePresenter<InterDetailsView> {
    private InterDetailsModel model;

    public InterDetailsPresenter() {
        this.model = new InterDetailsModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void submit(String pointsProductsId) {
        // No request is made when unViewAttachedOrNetworkDisconnected() returns true, so the
        // screen keeps whatever it already shows.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(pointsProductsId, new JsonCallBack1<BaseBean<IntegralGoodsDetailsBean>>() {

            @Override
            public void onSuccess(BaseBean<IntegralGoodsDetailsBean> bean) throws Exception {
                // The view can detach while the request is in flight; this check stops callbacks
                // into an activity that has gone.
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().InterDetailsSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
