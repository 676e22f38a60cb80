/*
 * Requests one store's home data by id through ShopHomeModel and hands the payload to the attached
 * IGoodsShopView; cancel() forwards to the model so its pending requests stop with the presenter.
 */
package com.ixsazo.petlove.shop.goods.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.goods.home.model.ShopHomeModel;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.main.ui.IGoodsShopView;

public class GoodsShopPresenter extends BasePresenter<IGoodsShopView> {
    private ShopHomeModel model = new ShopHomeModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 门店数据
     */
    public void getShopData(String id) {
        // Returns without sending a request when no view is attached or the network is down.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getShopData(id,new JsonCallBack1<BaseBean<ShopHomeBean>>() {
            @Override
            public void onSuccess(BaseBean<ShopHomeBean> bean) {
                //判断是否绑定过视图
                if (!isViewAttached()) return;
                // Only code 200 reaches the view; any other code is dropped here without a
                // callback.
                if (bean.getCode() == 200) {
                    getView().handleDataSuccess(bean.getData());
                }
            }
        });
    }


}
