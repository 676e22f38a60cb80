/*
 * Connects the rich-text view to RichTextModel. Each public method checks that the view is
 * attached and the network is up, then starts one model request. On success it hands the
 * LotteryRulesBean to a different view callback; on any other code it shows the server message.
 * Both requests parse the reply into BaseBean<LotteryRulesBean> through JsonCallBack1, and only
 * onSuccess is overridden, so other outcomes get that class's default handling.
 */
package com.ixsazo.petlove.my.turntable.RichText.model;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

public class RichTextPresenter extends BasePresenter<RichTextView> {
    RichTextModel model = new RichTextModel();

    @Override
    public void cancel() {
        // Delegates to the model, which tags each of its requests with itself.
        model.cancel();
    }

    public void postParameterByList(String type) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postParameterByList(type,new JsonCallBack1<BaseBean<LotteryRulesBean>>() {
            @Override
            public void onSuccess(BaseBean<LotteryRulesBean> baseBean) {
                // The reply can arrive after the view has detached, so the view is checked again
                // before getView() is used.
                if (!isViewAttached()) return;
                // Only code 200 counts as success; for any other code, msg is shown as a toast and
                // no data callback runs.
                if (baseBean.getCode() ==200) {
                    getView().LotteryRulesSuccess(baseBean.getData());
                } else {
                    getView().toast(baseBean.getMsg());

                }
            }
        });
    }
    public void postappRuleType(String type) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postappRuleType(type,new JsonCallBack1<BaseBean<LotteryRulesBean>>() {
            @Override
            public void onSuccess(BaseBean<LotteryRulesBean> baseBean) {
                if (!isViewAttached()) return;
                if (baseBean.getCode() ==200) {
                    getView().appRuleSuccess(baseBean.getData());
                } else {
                    getView().toast(baseBean.getMsg());

                }
            }
        });
    }
}
