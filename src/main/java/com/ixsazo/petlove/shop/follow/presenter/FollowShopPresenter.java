/*
 * Drives the followed-shops screen. getList loads the list through FollowShopModel and hands it to
 * the view, and cancelAttention unfollows a shop through ShopHomeModel and then reloads the list.
 * Both return early when no view is attached or the network is down. Each callback checks again
 * that the view is still attached before using it. cancel stops requests on both models.
 */
package com.ixsazo.petlove.shop.follow.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.follow.model.FollowShopModel;
import com.ixsazo.petlove.shop.follow.model.bean.FollowShopBean;
import com.ixsazo.petlove.shop.follow.ui.IFollowShopView;
import com.ixsazo.petlove.shop.goods.home.model.ShopHomeModel;

import java.util.List;

public class FollowShopPresenter extends BasePresenter<IFollowShopView> {
    private FollowShopModel model=new FollowShopModel();
    private ShopHomeModel shopHomeModel=new ShopHomeModel();
    @Override
    public void cancel() {
        // Both models are cancelled because an unfollow and a list load can be pending at the same
        // time.
        model.cancel();
        shopHomeModel.cancel();
    }

    public void getList(){
        if(unViewAttachedOrNetworkDisconnected()){return;}
        model.getList(new JsonCallBack1<BaseBean<List<FollowShopBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<FollowShopBean>> listBaseBean) {
                if(!isViewAttached()){return;}
                // Responses with any code other than 200 are dropped without telling the view.
                if(listBaseBean.getCode()==200){
                    getView().handleListSuccess(listBaseBean.getData());
                }
            }
        });
    }

    public void cancelAttention(String shopId){
        if(unViewAttachedOrNetworkDisconnected()){return;}
        shopHomeModel.followShop(shopId, "0", new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if(!isViewAttached()){return;}
                if(baseBean.getCode()==200){
                    getView().toast("取消成功！");
                    // Reloading after a successful unfollow is what removes that shop from the
                    // screen.
                    getList();
                }else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }
}
