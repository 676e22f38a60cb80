/*
 * Drives the goods detail screen through one CollectionModel: loading a product's details, adding
 * it to the cart and changing its collection state. Each action first runs the view and network
 * guard and sends nothing if it returns true. On response it re-checks that the view is attached
 * before touching it. Only code 200 counts as success; cart and collection failures show the
 * server message through toast, while a failed detail load notifies nothing.
 */
package com.ixsazo.petlove.home.goods.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.goods.model.CollectionModel;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;
import com.ixsazo.petlove.home.goods.ui.GoodsDetailsBeana;
import com.ixsazo.petlove.home.goods.ui.IGoodsDetailsView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

public class GoodsDetailsPresenter extends BasePresenter<IGoodsDetailsView> {

    private CollectionModel model = new CollectionModel();


    @Override
    public void cancel() {
        model.cancel();
    }

    public void getGoodsDetails(String commodityId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getGoodsDetails(commodityId, new JsonCallBack1<BaseBean<GoodsBean>>() {
            @Override
            public void onSuccess(BaseBean<GoodsBean> bean) {
                // The callback runs after the request returns, so attachment is checked again;
                // without this check getView() could be reached while isViewAttached() is false.
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleGoodsDetailsSuccess(bean.getData());
                }
            }
        });
    }

    public void addCart(String commodityId,String rightId,String leftId,String num) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // Raw BaseBean, because only the code and msg are read here, never the data.
        model.addCart(commodityId,rightId,leftId,num, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleAddCartSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * type is forwarded unchanged; the response data, typed GoodsDetailsBeana, goes to
     * favoriteshandleSuccess rather than refreshing the GoodsBean.
     */
    public void collection(String commodityId, String userId,String type) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.collection(commodityId, userId, type,new JsonCallBack1<BaseBean<GoodsDetailsBeana>>() {
            @Override
            public void onSuccess(BaseBean<GoodsDetailsBeana> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().favoriteshandleSuccess(bean.getData());
                }else{
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
