/*
 * Builds and posts the store list query, filling in the caller's filters and a distance value read
 * from shared preferences.
 */
package com.ixsazo.petlove.shop.main.model;

import android.util.Log;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
    /**
     * 门店列表
     *
     * @param callback 回调
     */
    public void getList(String merchantName, String identification,String merchantAddress, ICallBack callback) {
        String path = C.BASE_URL + "/merchant/queryList";
        Map<String, String> map = new HashMap<>();
        // When the saved DISTANCE text contains that marker anywhere, a fixed zero pair is sent in
        // its place. Otherwise the saved text is sent as is, or an empty string if nothing was
        // saved.
        if (SPUtils.getInstance().getString("DISTANCE","").indexOf("4.9E-324")!=-1){
            map.put("myDistance","000.00000,000.00000");
            Log.i("identification","=11="+"000.00000,000.00000");
        }else{
            Log.i("identification","=222="+SPUtils.getInstance().getString("DISTANCE",""));
            map.put("myDistance", SPUtils.getInstance().getString("DISTANCE",""));
        }
        map.put("merchantName", merchantName);
        map.put("identification", identification);
        map.put("merchantAddress", merchantAddress);
        // The model itself is passed along, the same object that cancel() hands to HttpUtils.
        HttpUtils.getInstance().doPost(path, map, this, callback);
    }





}
