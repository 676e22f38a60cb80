/*
 * Sits between the address list screen and AddressListModel. Each action first checks the view and
 * network, then sends its request, and routes a reply code of 200 to the view and any other code
 * to a toast of the server message. A successful delete and every set-default reply end by calling
 * getList, so the screen is redrawn from server data after a change.
 */
package com.ixsazo.petlove.my.settings.address.list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.settings.address.list.model.AddressListModel;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.IAddressListView;

import java.util.List;

public class AddressListPresenter extends BasePresenter<IAddressListView> {
    /**
     * Each presenter owns one model, and cancel forwards to that model alone.
     */
    private AddressListModel model=new AddressListModel();
    @Override
    public void cancel() {
        model.cancel();
    }
    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(new JsonCallBack1<BaseBean<List<AddressListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AddressListBean>> bean) {
                // The reply can arrive after the view has detached, so attachment is checked again
                // before getView is used.
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    public void delete(final String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.delete(id, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // The view hears of the deletion before getList runs, and getList repeats the
                    // view and network check before it reloads.
                    getView().handleDeleteSuccess(id);
                    getList();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    public void setDefault(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.setDefault(id, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getList();
                } else {
                    // Reloading on failure too redraws the rows from server data, which sets the
                    // checkbox the user ticked back to its previous state.
                    getList();
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
