/*
 * Connects the prize-claim screen to GetthePrizeModel. Each public method returns early when the
 * view is detached or the network is down, then issues a request. The request's callback checks
 * again that the view is still attached before using it. Only responses with code 200 reach the
 * view, and other codes produce no view call at all. cancel() forwards to the model to stop
 * outstanding requests.
 */
package com.ixsazo.petlove.my.turntable.gettheprize.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.turntable.gettheprize.model.GetthePrizeModel;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.GetthePrizeView;

import java.util.List;

public class GetthePrizepresnter extends BasePresenter<GetthePrizeView> {
    GetthePrizeModel model = new GetthePrizeModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getAddressList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(new JsonCallBack1<BaseBean<List<AddressListBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<AddressListBean>> bean) {
                // The response can arrive after the view is gone, so attachment is checked again
                // here rather than relying on the check made before the request.
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().setAddressBean(bean.getData());
                }
            }
        });
    }

    public void postwinningprizeAdd(String receiver, String receiverPhoneNumber, String shippingAddress, String lotteryRecordId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postwinningprizeAdd(receiver, receiverPhoneNumber, shippingAddress, lotteryRecordId, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                // On success the server message is shown as a toast and then also handed to
                // winningprizeAdd.
                if (bean.getCode() == 200) {
                    getView().toast(bean.getMsg());
                    getView().winningprizeAdd(bean.getMsg());
                }
            }
        });
    }
}
