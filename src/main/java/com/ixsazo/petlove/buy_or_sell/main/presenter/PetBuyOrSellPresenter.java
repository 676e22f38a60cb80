/*
 * Loads the list of pet categories for the tabs of a buy-or-sell screen and passes it to an
 * IPetSellView. It uses the same guard and response-code handling as the listing presenter, but it
 * calls the model's category endpoint, which takes no parameters. cancel aborts requests through
 * the model this presenter owns.
 */
package com.ixsazo.petlove.buy_or_sell.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.buy_or_sell.main.model.PetSellModel;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.buy_or_sell.main.ui.IPetSellView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class PetBuyOrSellPresenter extends BasePresenter<IPetSellView> {

    private PetSellModel model=new PetSellModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getTabList(){
        // No request is sent when the view is detached or the network is disconnected, so the view
        // gets no callback at all.
        if (unViewAttachedOrNetworkDisconnected())return;
        model.getTabList(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>(){

            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> tBaseBean) {
                // The view may have gone away while the request was in flight.
                if (!isViewAttached())return;
                if (tBaseBean.getCode()==200){
                    // The categories are passed on unchanged; their order and any empty result
                    // come straight from the response.
                    getView().handleListSuccess(tBaseBean.getData());
                }else {
                    getView().toast(tBaseBean.getMsg());
                }
            }
        });
    }
}
