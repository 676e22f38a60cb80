/*
 * Drives the pet detail screen. Each request method first checks the view and the network, then
 * asks the model for one request. When the reply arrives, it forwards either the data or the
 * server message to the attached view. A reply counts as success only when its code is 200, and
 * any other code is shown as a toast of its message. The model is created once in the constructor,
 * and cancel delegates to it.
 */
package com.ixsazo.petlove.love.details.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.details.model.LovePetDetailsModel;
import com.ixsazo.petlove.love.details.model.bean.LoveMainPetBean;
import com.ixsazo.petlove.love.details.ui.ILovePetDetailsView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

/**
 * 宠爱——宠物详情
 */
public class LovePetDetailsPresenter extends BasePresenter<ILovePetDetailsView> {

    /**
     * Created in the constructor and used by every request method and by cancel; it is never
     * replaced.
     */
    private LovePetDetailsModel model;

    public LovePetDetailsPresenter() {
        model = new LovePetDetailsModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getDetails(String id) {

        // When this check is true the method returns before any request is made, so the view gets
        // no callback for this call.
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.getDetails(id, new JsonCallBack1<BaseBean<LoveMainPetBean>>() {

            @Override
            public void onSuccess(BaseBean<LoveMainPetBean> bean) {
                // The reply arrives after the request has started, and the view may have been
                // detached by then, so getView is used only after this check.
                if (!isViewAttached())
                    return;

                // Only code 200 counts as success; any other code, for example 500, becomes a
                // toast of bean.getMsg().
                if (bean.getCode() == 200) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }

            }

        });

    }

    public void submitOrder(String petLoveId, String petSaleId, String type, String paymentAmount) {

        if (unViewAttachedOrNetworkDisconnected()) return;

        model.submitOrder(petLoveId, petSaleId, type, paymentAmount, new JsonCallBack1<BaseBean<WxBean>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached())
                    return;
            }

            @Override
            public void onSuccess(BaseBean<WxBean> bean) {
                if (!isViewAttached())
                    return;

                if (bean.getCode() == 200) {
                    getView().handleWxPaySuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (!isViewAttached())
                    return;
            }
        });

    }

    /**
     * Takes the total as a double and sends it as text through String.valueOf, so 12.5 becomes
     * "12.5" and 10 becomes "10.0".
     */
    public void balancePay(String petLoveId, String password, double allPrice, String type) {

        if (unViewAttachedOrNetworkDisconnected()) return;

        // Typed as a raw BaseBean because only the code and message are read and no data is
        // expected.
        model.balancePay(petLoveId, password, String.valueOf(allPrice), type, new JsonCallBack1<BaseBean>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached())
                    return;
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())
                    return;

                if (bean.getCode() == 200) {
                    getView().handleBalancePaySuccess();
                } else {
                    getView().toast(bean.getMsg());
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (!isViewAttached())
                    return;
            }
        });

    }

    public void aliPay(String petLoveId) {

        if (unViewAttachedOrNetworkDisconnected()) return;

        model.aliPay(petLoveId, new JsonCallBack1<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())
                    return;

                if (bean.getCode() == 200) {
                    // On success the view receives bean.getMsg() rather than bean.getData().
                    getView().handleAliPay(bean.getMsg());
                } else {
                    getView().toast(bean.getMsg());
                }

            }

        });

    }


    public void postParameterByList(String type) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        // Reuses LotteryRulesBean as the response type, and a success is passed to
        // LotteryRulesSuccess.
        model.postParameterByList(type, new JsonCallBack1<BaseBean<LotteryRulesBean>>() {
            @Override
            public void onSuccess(BaseBean<LotteryRulesBean> bean) {
                if (!isViewAttached())
                    return;
                if (bean.getCode() == 200) {
                    getView().LotteryRulesSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }

            }
        });

    }

}
