/*
 * Issues a merchant page's requests: shop details, a follow status change and the adoption list.
 * Each is a POST of string pairs through HttpUtils, passing this instance, which is the same one
 * cancel hands to HttpUtils.
 */
package com.ixsazo.petlove.shop.goods.home.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopHomeModel implements IModel {


    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getShopData(String merchantId, ICallBack iCallBack) {
        String url = C.BASE_URL +"/merchant/queryBymerchantId";
        Map<String,String> map = new HashMap<>();
        map.put("merchantId",merchantId);
        // Uses doPostWithToken, as followShop does, while getAdoptData uses plain doPost.
        HttpUtils.getInstance().doPostWithToken(url, map,this, iCallBack);
    }

    public void followShop(String merchantId,String status, ICallBack iCallBack) {
        String url = C.BASE_URL +"/attention/attention";
        Map<String,String> map = new HashMap<>();
        map.put("merchantId",merchantId);
        // The status string is forwarded as is, with no check of its value.
        map.put("status",status);
        HttpUtils.getInstance().doPostWithToken(url, map,this, iCallBack);
    }

    public void getAdoptData(String merchantId, ICallBack iCallBack) {
        String url = C.BASE_URL +"/appAdopt/list";
        Map<String,String> map = new HashMap<>();
        map.put("merchantId",merchantId);
        HttpUtils.getInstance().doPost(url, map,this, iCallBack);
    }



}
