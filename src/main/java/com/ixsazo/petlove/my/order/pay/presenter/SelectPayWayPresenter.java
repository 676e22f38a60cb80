/*
 * Turns the activity's payment actions into model requests and routes the replies back to the
 * view. Each entry method returns early when no view is attached or the network is down. Every
 * callback rechecks attachment because the screen can close while a request is in flight. A reply
 * counts as success only when its code is 200; otherwise its message is shown as a toast.
 */
package com.ixsazo.petlove.my.order.pay.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.pay.model.SelectPayWayModel;
import com.ixsazo.petlove.my.order.pay.ui.ISelectPayWayView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

public class SelectPayWayPresenter extends BasePresenter<ISelectPayWayView> {
    /**
     * One model per presenter, so cancel() drops all of this presenter's outstanding payment
     * requests.
     */
    private SelectPayWayModel model = new SelectPayWayModel();

    @Override
    public void cancel() {
        model.cancel();
    }
    public void wxPay(String outTradeNo) {
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.wxPay(outTradeNo, new JsonCallBack1<BaseBean<WxBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                if(!isViewAttached()){
                    return;
                }
            }

            @Override
            public void onSuccess(BaseBean<WxBean> data) {
                if(!isViewAttached()){
                    return;
                }
                // On 200 the WeChat parameters go to the view to launch the client; no loading
                // indicator is shown for this request.
                if(data.getCode() == 200){
                    getView().handleWxPaySuccess(data.getData());
                }else {
                    getView().toast(data.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if(!isViewAttached()){
                    return;
                }
            }
        });
    }

    public void balancePay(String password, String orderNo, String allPrice, String payType){
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.balancePay(password, orderNo, allPrice, payType, new JsonCallBack1<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if(!isViewAttached()){
                    return;
                }
                // Loading is shown only for balance payments. onFinished hides it again, so on
                // success the spinner stays up until the request completes.
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean data) {
                if(!isViewAttached()){
                    return;
                }
                if(data.getCode() == 200){
                    getView().handleSuccess();
                }else {
                    getView().dismissLoading();
                    getView().toast(data.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if(!isViewAttached()){
                    return;
                }
                getView().dismissLoading();
            }
        });
    }

    public void aliPay(String outTradeNo) {
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.aliPay(outTradeNo, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if(!isViewAttached()){
                    return;
                }
                if(data.getCode() == 200){
                    // Alipay uses the reply's msg field, not its data, as the order string handed
                    // to the payment SDK.
                    getView().handleAliPay(data.getMsg());
                }else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }
}
