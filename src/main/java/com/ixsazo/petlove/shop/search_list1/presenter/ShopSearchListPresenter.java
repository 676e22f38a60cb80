/*
 * Presenter for one merchant's goods search. It guards on view and network state, asks
 * ShopSearchListModel for goods matching the text, and then either sends the ShopGoodsBean list to
 * the view or shows the server message.
 */
package com.ixsazo.petlove.shop.search_list1.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;
import com.ixsazo.petlove.shop.search_list1.model.ShopSearchListModel;
import com.ixsazo.petlove.shop.search_list1.ui.IShopSearchListView;

import java.util.List;

public class ShopSearchListPresenter extends BasePresenter<IShopSearchListView> {
    private ShopSearchListModel model = new ShopSearchListModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String id, String content) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // JsonCallBack1 parses the response into a BaseBean that wraps a list of ShopGoodsBean
        // before onSuccess runs.
        model.getList(id, content, new JsonCallBack1<BaseBean<List<ShopGoodsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShopGoodsBean>> bean) {
                if (!isViewAttached()) return;
                // Code 200 sends the data to handleSuccess. Any other code shows the message from
                // the bean as a toast.
                if (bean.getCode() == 200) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
