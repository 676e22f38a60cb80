/*
 * Requests rules of one type through AppRulesModel and hands the reply to IAppRulesView. A 200
 * code passes the nested app rule object to handleData, and any other code toasts the server
 * message.
 */
package com.ixsazo.petlove.my.rules.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.rules.model.AppRulesModel;
import com.ixsazo.petlove.my.rules.model.bean.AppRulesBean;
import com.ixsazo.petlove.my.rules.ui.IAppRulesView;

public class AppRulesPresenter extends BasePresenter<IAppRulesView> {
    private AppRulesModel model = new AppRulesModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getRules(String type) {
        // Skips the request when no view is attached or the network is down.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getRules(type, new JsonCallBack1<BaseBean<AppRulesBean>>() {
            @Override
            public void onSuccess(BaseBean<AppRulesBean> bean) {
                // The view may have detached while the request was pending.
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // On a 200 reply, both getData() and getAppRule() are read without a null
                    // check.
                    getView().handleData(bean.getData().getAppRule());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
