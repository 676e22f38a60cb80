/*
 * Presenter for the shop list search. It asks ShopModel for a list by search text and two extra
 * strings, then hands the shops to the view only when the response code is 200.
 */
package com.ixsazo.petlove.shop.search_list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.main.model.ShopModel;
import com.ixsazo.petlove.shop.main.model.bean.ShopListBean;
import com.ixsazo.petlove.shop.search_list.ui.IShopSearchView;

import java.util.List;

public class ShopSearchListPresenter extends BasePresenter<IShopSearchView> {


    private ShopModel model=new ShopModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String content,String x,String y){
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The result arrives asynchronously through JsonCallBack1, which turns the response into a
        // BaseBean that wraps a list of ShopListBean.
        model.getList(content,x,y,new JsonCallBack1<BaseBean<List<ShopListBean>>>(){

            @Override
            public void onSuccess(BaseBean<List<ShopListBean>> bean) {
                // The view can detach while the request is running, so the check here avoids
                // calling a view that is gone.
                if (!isViewAttached()) return;
                // Any code other than 200 is dropped without any call to the view.
                if (bean.getCode()==200){
                    getView().handleListSuccess(bean.getData());
                }
            }
        });
    }
}
