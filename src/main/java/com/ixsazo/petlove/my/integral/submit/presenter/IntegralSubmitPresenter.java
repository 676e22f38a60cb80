/*
 * Presenter for the points-order submit screen: it sends address-list, order-insert and
 * balance-pay requests through one AddressListModel and passes the replies to the attached
 * IntegralSubmitView. Every public request returns early when no view is attached or the network
 * is down, and every callback checks attachment again before calling the view. Only a response
 * code of 200 counts as success, and the presenter enforces no order among the three calls.
 */
package com.ixsazo.petlove.my.integral.submit.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.submit.model.IntegralSubmitOrderBean;
import com.ixsazo.petlove.my.integral.submit.ui.IntegralSubmitView;
import com.ixsazo.petlove.my.settings.address.list.model.AddressListModel;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public class IntegralSubmitPresenter extends BasePresenter<IntegralSubmitView> {
    /**
     * Single model shared by all three requests, so cancel() stops whatever is still in flight.
     */
    private AddressListModel addressListModel;

    public IntegralSubmitPresenter() {
        addressListModel = new AddressListModel();
    }

    @Override
    public void cancel() {
        addressListModel.cancel();
    }

    /**
     * 获取地址列表
     */
    public void getAddressList() {
        // Skips the request entirely, so the view gets no callback at all.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        addressListModel.getList(new JsonCallBack1<BaseBean<List<AddressListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AddressListBean>> bean) {
                // The view may have detached while the request was running.
                if (!isViewAttached()) {
                    return;
                }

                // Codes other than 200 are dropped here without a toast, unlike the other two
                // calls.
                if (bean.getCode() == 200) {
                    getView().setAddressBean(bean.getData());
                }
            }
        });
    }

    public void getinsertOrder(String addressId,String goodsId){
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        addressListModel.getinsertOrder(addressId, goodsId, new JsonCallBack1<BaseBean<IntegralSubmitOrderBean>>() {
            @Override
            public void onSuccess(BaseBean<IntegralSubmitOrderBean> bean) {
                if (!isViewAttached()) {
                    return;
                }

                if (bean.getCode() == 200) {
                    getView().setinsertOrder(bean.getData());
                }else {
                    // Shows the server's message for any non-200 code.
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    //余额支付
    public void balancePay(String PayMoney,String score,String orderId,String paypassword) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // The response is read only for its code and message; any data it carries is ignored.
        addressListModel.balancePay(PayMoney, score, orderId, paypassword, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                }else {
                    getView().toast(bean.getMsg());
                }

            }
        });
    }

}
