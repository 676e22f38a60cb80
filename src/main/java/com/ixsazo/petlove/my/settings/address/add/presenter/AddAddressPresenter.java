/*
 * Wraps AddAddressModel's three requests for IAddAddressView. Each method returns without a
 * request when no view is attached or the network is down. When a reply arrives, each checks the
 * view again, because the view may have detached while waiting. Add and modify report a 200 code
 * through handleSuccess, and the area lookup passes its list to terhandleSuccess. Any other code,
 * in every case, toasts the server message.
 */
package com.ixsazo.petlove.my.settings.address.add.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.settings.address.add.model.AddAddressModel;
import com.ixsazo.petlove.my.settings.address.add.ui.IAddAddressView;
import com.ixsazo.petlove.my.settings.address.tertiaryaddress.TertiaryAddressBean;

import java.util.List;

public class AddAddressPresenter extends BasePresenter<IAddAddressView> {
    private AddAddressModel model = new AddAddressModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void addAddress(String receiver, String phone, String area, String address, String acquiescence) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // Uses the raw BaseBean, because only the code and message are read.
        model.addAddress(receiver, phone, area, address, acquiescence, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    public void remakeAddress(String receiver, String phone, String area, String address, String acquiescence,String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // Follows the same flow as addAddress, with id added to the request.
        model.remakeAddress(receiver, phone, area, address, acquiescence,id, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void appuserarea(String parentId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // Unlike the other two requests, this one uses the payload: the list of
        // TertiaryAddressBean goes to the view whole, without copying.
        model.appuserarea(parentId, new JsonCallBack1<BaseBean<List<TertiaryAddressBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<TertiaryAddressBean>> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().terhandleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
