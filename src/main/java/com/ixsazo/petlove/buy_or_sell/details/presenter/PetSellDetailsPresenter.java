/*
 * Presenter for the pet-for-sale details screen. It loads a listing's details, toggles its
 * favourite state, creates a WeChat payment order, pays from the account balance and fetches a
 * pay-fee parameter, and it hands each code-200 result to the attached view. Every public method
 * first runs the base-class guard for a detached view or lost network, and every callback checks
 * again that the view is still attached before it touches it. Two models share the work, and
 * cancel() is forwarded to both.
 */
package com.ixsazo.petlove.buy_or_sell.details.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.buy_or_sell.details.model.PetSellDetailsModel;
import com.ixsazo.petlove.buy_or_sell.details.model.bean.PetSellDetailsBean;
import com.ixsazo.petlove.buy_or_sell.details.ui.IPetSellDetailsView;
import com.ixsazo.petlove.home.goods.ui.GoodsDetailsBeana;
import com.ixsazo.petlove.home.goods.model.CollectionModel;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

public class PetSellDetailsPresenter extends BasePresenter<IPetSellDetailsView> {

    /**
     * Handles details, order creation, balance payment and parameter lookup; collectionModel
     * handles favourites only.
     */
    private PetSellDetailsModel model;
    private CollectionModel collectionModel;

    public PetSellDetailsPresenter() {
        model = new PetSellDetailsModel();
        collectionModel = new CollectionModel();
    }

    /**
     * Requests go through either model, so cancel is forwarded to both of them.
     */
    @Override
    public void cancel() {
        model.cancel();
        collectionModel.cancel();
    }

    /**
     * Unlike the other requests, a code other than 200 is dropped here with no toast, so the
     * screen keeps its previous contents.
     */
    public void getPetSellDetails(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.getDetails(id, new JsonCallBack1<BaseBean<PetSellDetailsBean>>() {
            @Override
            public void onSuccess(BaseBean<PetSellDetailsBean> bean) {
                // The view can detach while the request is in flight, so attachment is checked
                // again before the view is used.
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleSuccess(bean.getData());
                }
            }
        });
    }

    /**
     * The three arguments are passed through unchanged; a success hands the returned state to the
     * view, and a failure toasts the server message.
     */
    public void collection(String goodsId, String userId, String type) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        collectionModel.collection(goodsId, userId, type, new JsonCallBack1<BaseBean<GoodsDetailsBeana>>() {
            @Override
            public void onSuccess(BaseBean<GoodsDetailsBeana> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().favoriteshandleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * The WxBean returned on success carries the order fields that the view turns into a WeChat
     * payment request.
     */
    public void submitOrder(String userId, String goodsId, String payType, String money) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.submitOrder(userId, goodsId, payType, money, new JsonCallBack1<BaseBean<WxBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached());
            }

            @Override
            public void onSuccess(BaseBean<WxBean> bean) {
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
                if (!isViewAttached());
            }
        });
    }

    /**
     * The price is sent as text through String.valueOf, so 9.9 becomes "9.9" and 10 becomes
     * "10.0". The raw BaseBean type is used because only the code and message are read.
     */
    public void balancePay(String goodsId, String payPassword, double price, String payType) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.balancePay(goodsId, payPassword, String.valueOf(price), payType, new JsonCallBack1<BaseBean>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached());
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleBalancePaySuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * The key selects which server parameter to load; the details screen passes
     * "buyingandsellingPay" and reads the fee from the result.
     */
    public void postParameterByList(String key) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.postParameterByList(key, new JsonCallBack1<BaseBean<LotteryRulesBean>>() {
            @Override
            public void onSuccess(BaseBean<LotteryRulesBean> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().LotteryRulesSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
