/*
 * Presenter that asks SupplierModel for one supplier navigation's goods and hands the list to the
 * attached SupplierView. cancel forwards to the model, so its pending requests stop along with the
 * presenter.
 */
package com.ixsazo.petlove.home.supplier.preser;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.supplier.SupplierView;
import com.ixsazo.petlove.home.supplier.model.SupplierModel;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

/**
 * Supplier Presenter
 */

public class SupplierPreser extends BasePresenter<SupplierView> {
    SupplierModel model = new SupplierModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getGoodsData(String navigationId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getAdoptData(navigationId, new JsonCallBack1<BaseBean<List<HomeGoodsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeGoodsBean>> baseBean) {
                // The view may detach while the request is in flight, so attachment is checked
                // again before the view is used.
                if (!isViewAttached()) {
                    return;
                }
                // Responses with any code other than 200 are not passed to the view.
                if (baseBean.getCode() == 200) {
                    getView().handleGoodsData(baseBean.getData());
                }
            }
        });
    }
}
