/*
 * Loads a shop's home page data through ShopHomeModel and routes the results to an IShopHomeView:
 * shop details, follow state with fan count, and adoption data. Each request returns early when no
 * view is attached or the network is down, and each callback checks attachment again before
 * touching the view. Only a response code of 200 counts as success. getShopData and getAdoptData
 * ignore other codes silently, while followShop shows the server message as a toast.
 */
package com.ixsazo.petlove.shop.goods.home.presenter;

import android.util.Log;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.goods.home.model.ShopHomeModel;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeStansBean;
import com.ixsazo.petlove.shop.goods.home.ui.IShopHomeView;

import java.util.List;

public class ShopHomePresenter extends BasePresenter<IShopHomeView> {

    private ShopHomeModel model = new ShopHomeModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getShopData(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.getShopData(id, new JsonCallBack1<BaseBean<ShopHomeBean>>() {
            @Override
            public void onSuccess(BaseBean<ShopHomeBean> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleDataSuccess(bean.getData());
                }
            }
        });
    }

    /**
     * 关注店铺
     *
     * @param merchantId 主键
     * @param status     关注状态1为关注，0为取消关注
     */
    public void followShop(String merchantId, String status) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // The status string goes to the model as given. The returned bean carries the resulting
        // state, which the view uses to set its follow icon and fan count.
        model.followShop(merchantId, status, new JsonCallBack1<BaseBean<ShopHomeStansBean>>() {
            @Override
            public void onSuccess(BaseBean<ShopHomeStansBean> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().followShop(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

      /**
        *
        * 获取领养宠物数据
        */
        public void getAdoptData(String id)
        {
            if (unViewAttachedOrNetworkDisconnected())
            {
                return;
            }

            model.getAdoptData(id, new JsonCallBack1<BaseBean<List<HomeAdoptBean>>>()
            {
                @Override
                public void onSuccess(BaseBean<List<HomeAdoptBean>> bean)
                {
                    // The raw data is logged before the attachment check, so it is written even
                    // when the result is then discarded.
                    Log.i("getLabelName","===111="+String.valueOf(bean.getData()));
                    if (!isViewAttached()) return;
                    if (bean.getCode() == 200)
                    {
                        getView().handleAdoptData(bean.getData());
                    }
                }

                @Override
                public void onFinished()
                {
                    super.onFinished();
                }
            });
        }
}
