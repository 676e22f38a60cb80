/*
 * Connects the pet adoption detail screen to PetAdoptDetailsModel, turning view actions into
 * requests and server replies into view calls. Each public method first returns silently if no
 * view is attached or the network is down, then passes the model a JsonCallBack1 subclass. Replies
 * arrive later, so each onSuccess checks again that a view is still attached before touching
 * getView(). A code of 200 routes the data to a matching IPetAdoptDetailsView handler. Other codes
 * show the server message as a toast, except in getData, which ignores them. cancel() forwards to
 * the single model instance.
 */
package com.ixsazo.petlove.adopt.pet_details.presenter;

import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.adopt.pet_details.model.PetAdoptDetailsModel;
import com.ixsazo.petlove.adopt.pet_details.ui.IPetAdoptDetailsView;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

public class PetAdoptDetailsPresenter extends BasePresenter<IPetAdoptDetailsView> {

    /**
     * One model per presenter, so cancel() reaches every request this presenter started.
     */
    private PetAdoptDetailsModel model = new PetAdoptDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getData(String adoptId) {

        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // The callback repeats the network check as well as the view check, unlike the other
        // callbacks.
        model.getData(adoptId, new JsonCallBack1<BaseBean<AdoptPetBean>>() {
            @Override
            public void onSuccess(BaseBean<AdoptPetBean> bean) {
                // 如果view没有绑定或者无网络着直接返回
                if (unViewAttachedOrNetworkDisconnected()) {
                    return;
                }
                // A non-200 reply is dropped with no toast, so the view simply stays without data.
                if (bean.getCode() == 200) {
                    getView().handleSuccess(bean.getData());
                }
            }
        });
    }

    public void delete(String adoptId) {

        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // BaseBean is used raw here because only the code and message are read.
        model.delete(adoptId, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // 如果view没有绑定着直接返回
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleDeleteSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * The price arrives as a double and is sent as String.valueOf(allPrice), so 25.5 becomes
     * "25.5" and 100 becomes "100.0".
     */
    public void balancePay(String adoptId, String password, double allPrice, String type) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.balancePay(adoptId, password, String.valueOf(allPrice), type, new JsonCallBack1<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // 如果view没有绑定着直接返回
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleBalancePaySuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * paymentAmount is already a string, so it reaches the server in whatever format the view
     * produced.
     */
    public void submitOrder(String petLoveId, String adoptId, String type, String paymentAmount) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.submitOrder(petLoveId, adoptId, type, paymentAmount, new JsonCallBack1<BaseBean<WxBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(BaseBean<WxBean> bean) {
                // 如果view没有绑定着直接返回
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // The WxBean payload goes straight to the view, which handles the WeChat
                    // payment step.
                    getView().handleWxPaySuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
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


    /**
     * Fetches parameters of the given type and delivers them as a LotteryRulesBean.
     */
    public void postParameterByList(String type) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.postParameterByList(type, new JsonCallBack1<BaseBean<LotteryRulesBean>>() {
            @Override
            public void onSuccess(BaseBean<LotteryRulesBean> bean) {
                // 如果view没有绑定着直接返回
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().LotteryRulesSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }


            }
        });
    }



}
