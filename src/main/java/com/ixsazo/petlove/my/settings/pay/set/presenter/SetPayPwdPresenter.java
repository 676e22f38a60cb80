/*
 * Submits a new payment password through the model. On a 200 response code it requests the user's
 * profile and tells the view the save succeeded. Any other code is shown as a toast with the
 * server message. Both requests stop early when the view is detached or the network is down, and
 * each callback checks attachment again because a response can arrive after the screen is gone.
 */
package com.ixsazo.petlove.my.settings.pay.set.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.main.model.bean.UserBean;
import com.ixsazo.petlove.my.settings.pay.set.model.SetPayPwdModel;
import com.ixsazo.petlove.my.settings.pay.set.ui.ISetPayPwdView;

public class SetPayPwdPresenter extends BasePresenter<ISetPayPwdView> {
    private SetPayPwdModel model = new SetPayPwdModel();

    @Override
    public void cancel() {
        // Stopping the model is how requests still in flight are dropped; the base class decides
        // when cancel runs.
        model.cancel();
    }

    public void submit(String pwd) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(pwd, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // The profile request is sent before handleSuccess, so the view hears of
                    // success twice: at once, then again through handleUserInfoSuccess when the
                    // profile arrives.
                    getUserInfo();//是否有支付密码
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Failure handling is left to the base callback; nothing is passed to the view
                // here.
                super.onFailed(e);
                if (!isViewAttached()) return;
            }
        });
    }

    public void getUserInfo() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getUserInfo(new JsonCallBack1<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                if (!isViewAttached()) return;
                // A profile reply with any code other than 200 is dropped, so
                // handleUserInfoSuccess only ever receives data from a 200 reply.
                if (bean.getCode() == 200) {
                    getView().handleUserInfoSuccess(bean.getData());
                }
            }
        });
    }
}
