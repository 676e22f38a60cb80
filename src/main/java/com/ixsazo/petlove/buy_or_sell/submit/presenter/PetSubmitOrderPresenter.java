/*
 * Presenter for the pet order submit screen: it loads the address list and posts the order,
 * forwarding results to an IPetSubmitOrderView. Each request returns early when
 * unViewAttachedOrNetworkDisconnected reports true. Each success callback checks that the view is
 * still attached before touching it, because the response can arrive after the screen is gone. A
 * server code of 200 hands the data to the view, and any other code shows the server message as a
 * toast. cancel stops both models' pending work.
 */
package com.ixsazo.petlove.buy_or_sell.submit.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.buy_or_sell.submit.ui.IPetSubmitOrderView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.submit.model.SubmitOrderModel;
import com.ixsazo.petlove.my.order.submit.model.bean.SubmitOrderBean;
import com.ixsazo.petlove.my.order.submit.model.bean.UploadOrderBean;
import com.ixsazo.petlove.my.settings.address.list.model.AddressListModel;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public class PetSubmitOrderPresenter extends BasePresenter<IPetSubmitOrderView> {

    /**
     * Posts the order. The address model below only fetches the address list.
     */
    private SubmitOrderModel model = new SubmitOrderModel();
    private AddressListModel addressListModel = new AddressListModel();

    /**
     * Both models are cancelled so that neither request's callback runs for this presenter
     * afterwards.
     */
    @Override
    public void cancel() {
        model.cancel();
        addressListModel.cancel();
    }

    public void getAddressList() {
        // When this returns early no request is made, so the view gets neither data nor a toast.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        addressListModel.getList(new JsonCallBack1<BaseBean<List<AddressListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AddressListBean>> bean) {
                // Guards against calling getView after the screen has detached while the request
                // was in flight.
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void submitOrder(List<UploadOrderBean> submitList) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The list is the one built by the activity's setData, holding one order bean.
        model.submitOrder(submitList, new JsonCallBack1<BaseBean<List<SubmitOrderBean>>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(BaseBean<List<SubmitOrderBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleSubmitSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                if (!isViewAttached()) {
                }
            }
        });
    }
}
