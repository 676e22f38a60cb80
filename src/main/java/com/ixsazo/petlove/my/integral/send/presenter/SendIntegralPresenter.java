/*
 * Submits a transfer through SendIntegralModel and reports the result. Code 200 calls
 * handleSuccess, and any other code shows the server's message as a toast. It returns early when
 * unViewAttachedOrNetworkDisconnected is true, and checks attachment again in the callback because
 * the screen may close while the request runs.
 */
package com.ixsazo.petlove.my.integral.send.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.send.model.SendIntegralModel;
import com.ixsazo.petlove.my.integral.send.ui.ISendIntegralView;

public class SendIntegralPresenter extends BasePresenter<ISendIntegralView> {

    private SendIntegralModel model = new SendIntegralModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void submit(String phone, String num) {

        if (unViewAttachedOrNetworkDisconnected()) return;

        model.submit(phone, num, new JsonCallBack1<BaseBean>() {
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

}
