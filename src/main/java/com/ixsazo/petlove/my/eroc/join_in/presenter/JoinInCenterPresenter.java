/*
 * Checks preconditions, forwards a join application to the model, and turns the server reply into
 * either a success call or a toast on the attached view.
 */
package com.ixsazo.petlove.my.eroc.join_in.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.eroc.join_in.model.JoinInCenterModel;
import com.ixsazo.petlove.my.eroc.join_in.ui.IJoinInCenterView;

public class JoinInCenterPresenter extends BasePresenter<IJoinInCenterView> {
    private JoinInCenterModel model = new JoinInCenterModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void submit(String name, String sex, String phone, String advantage) {
        // Returns without sending anything when the view is gone or the network check fails, so no
        // callback fires for this call.
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.submit(name, sex, phone, advantage, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The reply can arrive after the screen was closed, so the view is checked again
                // before it is used.
                if (!isViewAttached())
                    return;
                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
