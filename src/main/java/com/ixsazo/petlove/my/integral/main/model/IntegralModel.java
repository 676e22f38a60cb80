/*
 * Wraps three POST calls for the points section, all tagged with this model so that cancel stops
 * them together. getData sends an empty body, and submit filters the products by the types field.
 * postlotteryList is the only call sent through doPost instead of doPostWithToken.
 */
package com.ixsazo.petlove.my.integral.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntegralModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getData(ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/mySource";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void submit(String type, ICallBack callBack) {
        String url = C.BASE_URL + "/appproducts/appPointsProductsList";
        Map<String, String> map = new HashMap<>();
        map.put("types", type);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void postlotteryList(ICallBack callBack){
        String url = C.BASE_URL + "/prize/lotteryList";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
