/*
 * Builds two POST requests for a shop's items, filtered by merchant and classification id: getList
 * queries the merchant's goods and getListpet the adoption list. Both send the same two parameters
 * without the token. cancel stops them by passing this model to HttpUtils.
 */
package com.ixsazo.petlove.shop.goods.category.model;

import android.util.Log;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopCategoryGoodsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String merchantId, String classificationId, ICallBack callback) {
        String url= C.BASE_URL+"/merchant/queryCommodityByMerchantClassification";
        // Writes both ids, joined by a semicolon, to the info log.
        Log.i("fsewfsafew",merchantId+";"+classificationId);
        Map<String,String > params=new HashMap<>();
        params.put("merchantId",merchantId);
        params.put("classificationId",classificationId);
        HttpUtils.getInstance().doPost(url,params,this,callback);
    }

    public void getListpet(String merchantId, String classificationId, ICallBack callback) {
        String url= C.BASE_URL+"/appAdopt/list";
        Map<String,String > params=new HashMap<>();
        params.put("merchantId",merchantId);
        params.put("classificationId",classificationId);
        HttpUtils.getInstance().doPost(url,params,this,callback);
    }

}
