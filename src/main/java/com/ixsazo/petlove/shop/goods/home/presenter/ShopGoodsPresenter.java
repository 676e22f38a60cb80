/*
 * Fetches a shop's goods list for a goods view: getList asks the model for data and, on a response
 * code of 200, passes the list to the view, otherwise it shows the response message as a toast.
 * cancel forwards to the model so pending requests stop along with the presenter.
 */
package com.ixsazo.petlove.shop.goods.home.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.goods.home.model.ShopGoodsModel;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;
import com.ixsazo.petlove.shop.goods.home.ui.IShopGoodsView;

import java.util.List;

public class ShopGoodsPresenter extends BasePresenter<IShopGoodsView> {

    private ShopGoodsModel model = new ShopGoodsModel();

    @Override
    public void cancel()
    {
        model.cancel();
    }

    public void getList(String type, String id)
    {
        if (unViewAttachedOrNetworkDisconnected())
        {
            return;
        }

        model.getList(type, id, new JsonCallBack1<BaseBean<List<ShopGoodsBean>>>()
        {
            @Override
            public void onSuccess(BaseBean<List<ShopGoodsBean>> bean)
            {
                // The view may detach while the request is in flight, so the result is dropped
                // rather than delivered to a missing view.
                if (!isViewAttached()) return;
                if (bean.getCode() == 200)
                {
                    getView().handleListSuccess(bean.getData());
                } else
                {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
