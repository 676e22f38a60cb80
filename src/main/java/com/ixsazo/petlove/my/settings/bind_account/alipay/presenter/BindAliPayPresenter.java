/*
 * Connects the Alipay binding screen to BindAliPayModel. Each public method returns silently if
 * the view is detached or the network is down, and otherwise starts the model request. When the
 * response arrives it checks the view again, because the view may have been detached while the
 * request was in flight. A code of 200 goes to the matching view callback, and any other code
 * shows the server message as a toast. cancel drops the model's pending requests.
 */
package com.ixsazo.petlove.my.settings.bind_account.alipay.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.BindAliPayModel;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;
import com.ixsazo.petlove.my.settings.bind_account.alipay.ui.IBindAliPayView;

public class BindAliPayPresenter extends BasePresenter<IBindAliPayView> {
    /**
     * There is one model per presenter, so cancel drops only the requests this presenter started.
     */
    private BindAliPayModel model = new BindAliPayModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void submit(String nickName, String uid) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(nickName, uid, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;

                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                } else getView().toast(bean.getMsg());
            }
        });
    }

    public void getData() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // Type 1 asks for the Alipay account, the same type the model sends when adding or
        // editing.
        model.getData("1" ,new JsonCallBack1<BaseBean<BindAliPayBean>>() {
            @Override
            public void onSuccess(BaseBean<BindAliPayBean> bean) {
                if (!isViewAttached()) return;

                if (bean.getCode() == 200) {
                    getView().handleData(bean.getData());
                } else getView().toast(bean.getMsg());
            }
        });
    }

    public void remake(String nickName,String uid,String giftId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.remake(nickName,uid,giftId,new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;

                if (bean.getCode() == 200) {
                    getView().handleRemakeSuccess();
                } else getView().toast(bean.getMsg());
            }
        });
    }
}
