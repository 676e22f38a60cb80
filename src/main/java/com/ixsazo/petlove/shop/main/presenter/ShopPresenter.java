/*
 * Loads the store list for a store type and address through ShopModel and forwards it to the
 * attached IShopView; cancel() stops the model's requests.
 */
package com.ixsazo.petlove.shop.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.main.model.ShopModel;
import com.ixsazo.petlove.shop.main.model.bean.ShopListBean;
import com.ixsazo.petlove.shop.main.ui.IShopView;

import java.util.List;

public class ShopPresenter extends BasePresenter<IShopView> {
    private ShopModel model = new ShopModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 门店列表
     */
    public void getList(String identification, String merchantAddress) {
        // Skips the request entirely when no view is attached or the network is down.
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The name filter is always sent as an empty string from here.
        model.getList("",identification,merchantAddress, new JsonCallBack1<BaseBean<List<ShopListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShopListBean>> bean) {
                //判断是否绑定过视图
                if (!isViewAttached()) return;
                // A code other than 200 ends here with no call to the view.
                if (bean.getCode() == 200) {
                    getView().handleListSuccess(bean.getData());
                }
            }
        });
    }


}
