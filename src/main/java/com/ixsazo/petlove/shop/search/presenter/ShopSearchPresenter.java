/*
 * Presenter for the shop search screen. It owns one ShopSearchModel, hands getList calls on to it
 * after a guard check, and passes cancel straight through to it.
 */
package com.ixsazo.petlove.shop.search.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.shop.search.model.ShopSearchModel;
import com.ixsazo.petlove.shop.search.ui.IShopSearchView;

public class ShopSearchPresenter extends BasePresenter<IShopSearchView> {

    private ShopSearchModel model = new ShopSearchModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList( String id) {
        // The BasePresenter guard stops the model call early, so nothing is requested without an
        // attached view and a network.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(id);
    }
}
