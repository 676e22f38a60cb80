/*
 * Wraps the cart and goods-detail requests for the cart screen and turns their replies into calls
 * on the attached view. Each public method returns without sending a request when
 * unViewAttachedOrNetworkDisconnected is true. Each callback drops the reply if the view has gone
 * since the request was sent. A reply code of 200 counts as success, and delete and
 * remakeShoppingCart answer success with a fresh getData, so the view gets the whole list again.
 * getParameterList and remakeShoppingCart form a pair: the first fetches specs and hands shopId
 * and spuId to the view, which passes them back to the second.
 */
package com.ixsazo.petlove.my.shopping_cart.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.goods.model.CollectionModel;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.shopping_cart.model.ShoppingCartModel;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;
import com.ixsazo.petlove.my.shopping_cart.ui.IShoppingCartView;

public class ShoppingCartPresenter extends BasePresenter<IShoppingCartView> {

    /**
     * Cart requests: load, delete, change quantity and rebuild with a new spec.
     */
    private ShoppingCartModel model = new ShoppingCartModel();
    /**
     * Used here only for the goods-detail request behind the spec popup.
     */
    private CollectionModel goodsDetailsModel = new CollectionModel();

    @Override
    public void cancel() {
        // Both models may have requests in flight, so both are cancelled.
        model.cancel();
        goodsDetailsModel.cancel();
    }


    /**
     * 获取数据
     */
    public void getData() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getData(new JsonCallBack1<BaseBean<ShoppingCartBean>>() {
            @Override
            public void onSuccess(BaseBean<ShoppingCartBean> bean) {
                if (!isViewAttached()) return;
                // Any other code is dropped with no toast, so the view keeps what it already
                // showed.
                if (bean.getCode() == 200) {
                    getView().handleSuccess(bean.getData().getMerchantVO());
                }
            }
        });
    }

    /**
     * 删除
     *
     * @param id 购物车id
     */
    public void delete(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.delete(id, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // Reload so the view rebuilds from the server's list after the removal.
                    getData();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 添加/减少数量
     *
     * @param id      购物车id
     * @param num     数量
     * @param spuId   商品的id
     */
    public void addOrReduce(String id, String num,  String spuId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.addOrReduce(id, num, spuId, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                // Only failures reach the view; on success nothing is reloaded.
                if (bean.getCode() != 200) {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 获取规格列表
     *
     * @param shopId  购物车id
     * @param spuId 商品id
     */
    public void getParameterList(String shopId, String spuId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        goodsDetailsModel.getGoodsDetails(spuId, new JsonCallBack1<BaseBean<GoodsBean>>() {
            @Override
            public void onSuccess(BaseBean<GoodsBean> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // shopId and spuId are not used here; they ride along so the view can pass
                    // them to remakeShoppingCart once a spec is picked.
                    getView().handleGoodsDetailsSuccess(bean.getData(), shopId, spuId);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 重新组装购物车
     *
     * @param parameter 组装参数
     * @param shopId    购物车id
     * @param spuId     商品id
     */
    public void remakeShoppingCart(String parameter, String shopId, String spuId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.remakeShoppingCart(parameter, shopId, spuId, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getData();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
