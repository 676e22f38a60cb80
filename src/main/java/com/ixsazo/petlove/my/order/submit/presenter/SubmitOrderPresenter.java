/*
 * Connects the order-submission screen to two models: one loads the user's address list and the
 * other posts the assembled order. Both requests are skipped when the view is detached or the
 * network is down. Each success callback checks attachment again before touching the view, since a
 * response can arrive after the screen is gone. A response code of 200 hands the data to the view;
 * any other code shows the server's message as a toast. cancel stops pending requests on both
 * models.
 */
package com.ixsazo.petlove.my.order.submit.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.submit.model.SubmitOrderModel;
import com.ixsazo.petlove.my.order.submit.model.bean.SubmitOrderBean;
import com.ixsazo.petlove.my.order.submit.model.bean.UploadOrderBean;
import com.ixsazo.petlove.my.order.submit.ui.ISubmitOrderView;
import com.ixsazo.petlove.my.settings.address.list.model.AddressListModel;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public class SubmitOrderPresenter extends BasePresenter<ISubmitOrderView> {
    private AddressListModel addressListModel = new AddressListModel();
    private SubmitOrderModel model = new SubmitOrderModel();

    @Override
    public void cancel() {
        addressListModel.cancel();
        model.cancel();
    }

    public void getAddressList() {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        // The list goes to the view's handleSuccess, which shows the default address or else the
        // first one.
        addressListModel.getList(new JsonCallBack1<BaseBean<List<AddressListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AddressListBean>> listBaseBean) {
                if (!isViewAttached())
                    return;
                if (listBaseBean.getCode() == 200) {
                    getView().handleSuccess(listBaseBean.getData());
                } else {
                    getView().toast(listBaseBean.getMsg());
                }
            }
        });
    }

    public void submitOrder(List<UploadOrderBean> list) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        // The response data is read as a list of SubmitOrderBean. The view joins their order
        // numbers into one comma-separated id for payment.
        model.submitOrder(list, new JsonCallBack1<BaseBean<List<SubmitOrderBean>>>() {
            @Override
            public void onStart() {
                super.onStart();
                // This check, like the one in onFinished, returns without further work either way;
                // the super calls above still run.
                if (!isViewAttached())
                    return;
            }

            @Override
            public void onSuccess(BaseBean<List<SubmitOrderBean>> listBaseBean) {
                if (!isViewAttached())
                    return;
                if (listBaseBean.getCode() == 200) {
                    getView().handleSubmitSuccess(listBaseBean.getData());
                } else {
                    getView().toast(listBaseBean.getMsg());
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
}
