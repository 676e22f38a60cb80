/*
 * Runs the franchise application for its screen. It skips the request when no view is attached or
 * the network is down, then maps the parsed reply either to handleSuccess or to a toast showing
 * the server message.
 */
package com.ixsazo.petlove.my.settle.person.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.settle.person.model.ApplyPersonSettleInModel;
import com.ixsazo.petlove.my.settle.person.ui.IApplyPersonSettleInView;

public class ApplyPersonSettleInPresenter extends BasePresenter<IApplyPersonSettleInView> {

    private ApplyPersonSettleInModel model = new ApplyPersonSettleInModel();


    @Override
    public void cancel() {
        model.cancel();
    }

    public void apply(String name, String sex, String phone, String investmentAmount, String shopLocation,
                      String leaveMessage ) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The reply may come after the screen has detached, so the view is checked again before it
        // is used.
        model.apply(name, sex, phone, investmentAmount, shopLocation, leaveMessage, new JsonCallBack1<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean){
                if (!isViewAttached()) {
                    return;
                }

                // Only code 200 counts as success; any other code, for example 500, leaves the
                // form open and shows msg.
                if (baseBean.getCode()==200) {
                    getView().handleSuccess();
                }else {
                    getView().toast(baseBean.getMsg());
                }

            }
        });
    }
}
