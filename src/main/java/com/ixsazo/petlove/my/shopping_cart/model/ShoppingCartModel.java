/*
 * Wraps the shopping-cart endpoints: loading the cart, deleting entries, changing a quantity and
 * changing a specification. Every call is a token-carrying POST through the shared HttpUtils
 * instance, tagged with this model so cancel() can pass the same tag back to drop them. Results
 * arrive only through the supplied ICallBack.
 */
package com.ixsazo.petlove.my.shopping_cart.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShoppingCartModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getData(ICallBack callBack) {
        String url = C.BASE_URL + "/shopcar/queryMyShopcar";
        // The cart query sends an empty form body.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);

    }

    public void delete(String ids, ICallBack callBack) {
        String url = C.BASE_URL + "/shopcar/delMyShopcar";
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    /**
     * Quantity and specification changes hit the same modify endpoint. The two methods differ only
     * in sending num or specification next to id and goodsId.
     */
    public void addOrReduce(String id, String num, String goodsId, ICallBack callBack) {
        String url = C.BASE_URL + "/shopcar/modifyMyShopcar";
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("num", num);
        map.put("id", id);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void remakeShoppingCart(String specification, String id, String goodsId, ICallBack callBack) {
        String url = C.BASE_URL + "/shopcar/modifyMyShopcar";
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("id", id);
        map.put("specification", specification);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
