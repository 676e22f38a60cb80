/*
 * Loads the category tabs for the shop category screen from one of two sources. getCategory
 * fetches a merchant's own categories and delivers them to handleListSuccess, while getTab fetches
 * pet categories and delivers them to handleListSuccess1. Both use the same early return, attach
 * recheck and code-200 test, so non-200 responses leave the view unchanged.
 */
package com.ixsazo.petlove.shop.goods.category.presenter;

import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.goods.category.model.ShopCategoryModel;
import com.ixsazo.petlove.shop.goods.category.model.bean.ShopCategoryBean;
import com.ixsazo.petlove.shop.goods.category.ui.IShopCategoryView;

import java.util.List;

public class ShopCategoryPresenter extends BasePresenter<IShopCategoryView> {
    private ShopCategoryModel model=new ShopCategoryModel();
    @Override
    public void cancel() {
        model.cancel();
    }
    public void getCategory(String merchantId){
        if(unViewAttachedOrNetworkDisconnected()){return;}
        model.getCategory( merchantId,new JsonCallBack1<BaseBean<List<ShopCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShopCategoryBean>> listBaseBean) {
                if(!isViewAttached()){return;}
                // Only code 200 reaches the view, and getData is passed through as it is, even
                // when null.
                if(listBaseBean.getCode()==200){
                    getView().handleListSuccess(listBaseBean.getData());
                }
            }
        });
    }

    public void getTab() {
        if(unViewAttachedOrNetworkDisconnected()){return;}
        model.getTab(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> listBaseBean) {
                // Checked again because the view can detach while the tab request is pending.
                if(!isViewAttached()){return;}
                if(listBaseBean.getCode()==200){
                    getView().handleListSuccess1(listBaseBean.getData());
                }
            }
        });
    }
}
