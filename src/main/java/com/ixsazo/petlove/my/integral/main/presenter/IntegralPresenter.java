/*
 * Connects the integral screen's view to IntegralModel. Each public method first checks the attach
 * and network guard, then hands the model a JsonCallBack1. On a response with code 200 that
 * callback passes the payload to the matching IIntegralView method. The model is created once in
 * the constructor, is shared by all three requests, and cancel forwards to it. A response with any
 * other code is dropped without telling the view.
 */
package com.ixsazo.petlove.my.integral.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.main.model.IntegralModel;
import com.ixsazo.petlove.my.integral.main.model.bean.IntegralBean;
import com.ixsazo.petlove.my.integral.main.ui.IIntegralView;
import com.ixsazo.petlove.my.integral.shop.IntegralShopBean;
import com.ixsazo.petlove.my.turntable.ui.TurntableBean;

import java.util.List;

public class IntegralPresenter extends BasePresenter<IIntegralView> {

    private IntegralModel model;

    public IntegralPresenter(){
        model = new IntegralModel();
    }


    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 获取积分
     */
    public void getData(){
//        进行网络判断，必须要写。
        if(unViewAttachedOrNetworkDisconnected())return;
        model.getData(new JsonCallBack1<BaseBean<IntegralBean>>() {
            @Override
            public void onSuccess(BaseBean<IntegralBean> bean) {
                // The response can arrive after the view has detached, so attachment is checked
                // again here before getView() is used.
                if (!isViewAttached())return;
                // Only code 200 reaches the view; for any other code the view is not notified.
                if (bean.getCode() == 200) {
                    getView().handleIntegral(bean.getData());

                }
            }
        });
    }

    /**
     * 商品
     */
    public void submit(String integral){
//        进行网络判断，必须要写。
        if(unViewAttachedOrNetworkDisconnected())return;
        // The integral string is passed to the model unchanged; IntegralActivity calls this with
        // "0".
        model.submit(integral,new JsonCallBack1<BaseBean<List<IntegralShopBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<IntegralShopBean>> bean) throws Exception {
                if (!isViewAttached())return;
                if (bean.getCode() == 200) {
                    getView().IntegralShopSuccess(bean.getData());
                }
            }
        });
    }

    /**
     * 转盘抽奖列表
     */
    public void postlotteryList() {
//        进行网络判断，必须要写。
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postlotteryList(new JsonCallBack1<BaseBean<List<TurntableBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<TurntableBean>> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleTeamSuccess(bean.getData());
                }
            }
        });
    }
}
