/*
 * Loads either a shop's goods or its adoptable pets for one category and forwards them to the
 * view: goods go to handleListSuccess and pets to handleAdoptListSuccess. Each call returns early
 * when there is no view or no network. When the response arrives it checks again that the view is
 * attached, and it passes data on only for code 200; other codes are ignored.
 */
package com.ixsazo.petlove.shop.goods.category.presenter;

import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.goods.category.model.ShopCategoryGoodsModel;
import com.ixsazo.petlove.shop.goods.category.ui.IShopCategoryGoodsView;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;

import java.util.List;

public class ShopCategoryGoodsPresenter extends BasePresenter<IShopCategoryGoodsView> {
    private ShopCategoryGoodsModel model=new ShopCategoryGoodsModel();

    @Override
    public void cancel() {
        // Cancelling the single model stops whichever of the two loads is pending.
        model.cancel();
    }

    public void getList(String merchantId, String classificationId){
        if(unViewAttachedOrNetworkDisconnected()){return;}
        model.getList(merchantId, classificationId, new JsonCallBack1<BaseBean<List<ShopGoodsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShopGoodsBean>> listBaseBean) {
                if(!isViewAttached()){return;}
                if(listBaseBean.getCode()==200){
                    getView().handleListSuccess(listBaseBean.getData());
                }
            }
        });
    }

    public void getListpet(String merchantId, String classificationId){
        if(unViewAttachedOrNetworkDisconnected()){return;}
        model.getListpet(merchantId,classificationId, new JsonCallBack1<BaseBean<List<AdoptPetBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AdoptPetBean>> listBaseBean) {
                // The view may have detached while the request ran, so it is checked again before
                // use.
                if(!isViewAttached()){return;}
                if(listBaseBean.getCode()==200){
                    getView().handleAdoptListSuccess(listBaseBean.getData());
                }
            }
        });
    }
}
