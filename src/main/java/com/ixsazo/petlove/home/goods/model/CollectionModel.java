/*
 * Sends POST requests for goods details, add-to-cart and collection. Each builds its URL from
 * C.BASE_URL plus a path, puts string parameters into a map and calls HttpUtils.doPostWithToken
 * with this model as the tag. cancel passes the same tag, so it targets this model's pending
 * requests. Results arrive through the caller's ICallBack.
 */
package com.ixsazo.petlove.home.goods.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CollectionModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getGoodsDetails(String goodsId, ICallBack callBack) {
        String url = C.BASE_URL + "/appMerchantCommodity/queryById";
        Map<String, String> params = new HashMap<>();
        // The goods id is sent under the key commodityId.
        params.put("commodityId", goodsId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    /**
     * Every value is sent as a string, so the quantity is given as text, e.g. "2".
     */
    public void addCart(String goodsId, String number, String specification, String shopId, ICallBack callBack) {
        String url = C.BASE_URL + "/shopcar/insertShopcar";
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);//商品id
        params.put("num", number);//商品数量
        params.put("specification", specification);//规格
        params.put("merchantId", shopId);//商家ID
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void collection(String id, String type, String msg, ICallBack callBack) {
        String url = C.BASE_URL + "/collection/insert";
        Map<String, String> params = new HashMap<>();
        params.put("collectionId", id);//id
        params.put("type", type);
        // The msg argument is sent as the state field, beside the collection id and type.
        params.put("state", msg);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
