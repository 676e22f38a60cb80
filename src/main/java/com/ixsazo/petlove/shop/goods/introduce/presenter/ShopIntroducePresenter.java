/*
 * Fetches one shop's data through ShopHomeModel and hands it to the introduce view. Calls are
 * skipped when no view is attached or the network is down. A response is forwarded only if the
 * view is still attached and its code is 200; any other code is dropped without a callback.
 */
package com.ixsazo.petlove.shop.goods.introduce.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.goods.home.model.ShopHomeModel;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.introduce.ui.IShopIntroduceView;

public class ShopIntroducePresenter extends BasePresenter<IShopIntroduceView> {
    private ShopHomeModel model = new ShopHomeModel();

    @Override
    public void cancel() {
        // Delegates cancellation to the model that issued the requests.
        model.cancel();
    }

    public void getShopData(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getShopData(id, new JsonCallBack1<BaseBean<ShopHomeBean>>() {
            @Override
            public void onSuccess(BaseBean<ShopHomeBean> bean) {
                // Checked again because the view may detach while the request is in flight.
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleDataSuccess(bean.getData());
                }
            }

        });
    }
}
