/*
 * Runs the product-list request for the shop screen and routes the reply to it. submit sends
 * nothing when the base check reports no attached view or no network. On success, code 200 passes
 * the list to IntegralShopSuccess; any other code shows the server message as a toast. cancel
 * forwards to the model.
 */
package com.ixsazo.petlove.my.integral.shop.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.shop.IntegralShopBean;
import com.ixsazo.petlove.my.integral.shop.IntegralShopView;
import com.ixsazo.petlove.my.integral.shop.model.IntegralShopModel;

import java.util.List;

public class IntegralShopPresenter extends BasePresenter<IntegralShopView> {

    private IntegralShopModel model;
    public IntegralShopPresenter() {
        model = new IntegralShopModel();
    }
    @Override
    public void cancel() {
        model.cancel();
    }
    public void submit(String types) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.submit(types,new JsonCallBack1<BaseBean<List<IntegralShopBean>>>(){


            @Override
            public void onSuccess(BaseBean<List<IntegralShopBean>> baseBean) throws Exception {
                // The view may have detached while the request was in flight, so attachment is
                // checked again before the view is used.
                if (!isViewAttached()) {
                    return;
                }
                if (baseBean.getCode()==200){
                    getView().IntegralShopSuccess(baseBean.getData());
                }else {
                    getView().toast(baseBean.getMsg());
                }

            }
        });
    }
}
