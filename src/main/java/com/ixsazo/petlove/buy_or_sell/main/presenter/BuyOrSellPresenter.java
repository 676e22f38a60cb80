/*
 * Loads the pet-sale listings for one category and passes them to an IPetSellListView. getList
 * does nothing when the view is detached or the network is down. When a response arrives, it
 * checks again that the view is still attached, then either passes the list on or shows the server
 * message. cancel forwards to the model, so every request the model has tagged is aborted.
 */
package com.ixsazo.petlove.buy_or_sell.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.buy_or_sell.main.model.PetSellModel;
import com.ixsazo.petlove.buy_or_sell.main.model.bean.PetSellListBean;
import com.ixsazo.petlove.buy_or_sell.main.ui.IPetSellListView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class BuyOrSellPresenter extends BasePresenter<IPetSellListView> {

    /**
     * Each presenter gets its own model, so cancelling one presenter does not touch requests made
     * by another.
     */
    private PetSellModel model=new PetSellModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String petCategoryId){
        if (unViewAttachedOrNetworkDisconnected())return;
        model.getList(petCategoryId, new JsonCallBack1<BaseBean<List<PetSellListBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<PetSellListBean>> tBaseBean) {
                // The view may have detached while the request was in flight, and getView must not
                // be used then.
                if (!isViewAttached())return;
                if (tBaseBean.getCode()==200){
                    // The data is passed on as received; an empty or null list is not filtered out
                    // here.
                    getView().handleListSuccess(tBaseBean.getData());
                }else {
                    // Any code other than 200, for example 500, shows the server's message instead
                    // of a list.
                    getView().toast(tBaseBean.getMsg());
                }
            }
        });
    }

}
