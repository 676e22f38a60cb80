/*
 * Runs the three payment flows for a view. Each method returns early when the view is detached or
 * the network is down, then asks IntegralPaymentModel to post and turns the reply into a view
 * call. A code of 200 counts as success and passes the result on; any other code shows the reply
 * message as a toast. cancel forwards to the model so that pending requests stop, for example when
 * the view goes away.
 */
package com.ixsazo.petlove.my.integral.Integral_payment.presenter;

import android.util.Log;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.Integral_payment.model.IntegralPaymentModel;
import com.ixsazo.petlove.my.integral.Integral_payment.ui.IntegralPaymentView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

/**
 * description：支付功能统一
 */
public class IntegralPaymentPresenter extends BasePresenter<IntegralPaymentView> {
    /**
     * There is one model per presenter, and its instance is the tag that cancel uses to drop only
     * this presenter's requests.
     */
    private IntegralPaymentModel model = new IntegralPaymentModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    //微信支付
    public void wxPay(String orderNo) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.wxPay(orderNo, new JsonCallBack1<BaseBean<WxBean>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(BaseBean<WxBean> data) {
                // The reply may arrive after the view was detached, so the view is not touched in
                // that case.
                if (!isViewAttached()) {
                    return;
                }
                if (data.getCode() == 200) {
                    // The WxBean payload is handed to the view unchanged.
                    getView().handleWxPaySuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (!isViewAttached()) {
                }
            }
        });
    }

    //支付宝支付
    public void aliPay(String orderNo) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        Log.i("微信支付", "==" + orderNo+";");
        // The reply is read as a raw BaseBean, since only its code and message are used.
        model.aliPay(orderNo, new JsonCallBack1<BaseBean>() {

            @Override
            public void onSuccess(BaseBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getCode() == 200) {
                    // On success the result travels in the message field rather than in data, and
                    // the view receives that string.
                    getView().handleAliPay(data.getMsg());
                } else {
                    getView().toast(data.getMsg());
                }
            }

        });
    }

    /**
     * 余额积分支付
     *
     * @param password     密码
     * @param orderNo      支付订单号
     * @param payType      支付方式
     * @param paymentPrice 支付金额
     */
    public void balancePay(String password, String orderNo, String payType, String paymentPrice) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.balancePay(password, orderNo, payType, paymentPrice, new JsonCallBack1<BaseBean>() {

            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator shown here is hidden again in onFinished below.
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getCode() == 200) {
                    // Balance payment returns no payload, so the view only learns that the payment
                    // succeeded.
                    getView().handleSuccess();
                } else {
                    getView().toast(data.getMsg());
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
