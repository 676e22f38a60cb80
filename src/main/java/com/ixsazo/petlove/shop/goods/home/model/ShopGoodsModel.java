/*
 * Sends the request for one merchant's goods in one category through the shared HttpUtils
 * instance, and can cancel requests it started.
 */
package com.ixsazo.petlove.shop.goods.home.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopGoodsModel implements IModel {


    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * The category id is sent under the key type, not classificationId, and the call uses plain
     * doPost with no token.
     */
    public void getList(String classificationId,String merchantId, ICallBack iCallBack) {
        String url = C.BASE_URL +"/merchant/queryMerchantCommodityBymerchantId";
        Map<String,String> map = new HashMap<>();
        map.put("type",classificationId);
        map.put("merchantId",merchantId);
        HttpUtils.getInstance().doPost(url, map,this, iCallBack);
    }



}
