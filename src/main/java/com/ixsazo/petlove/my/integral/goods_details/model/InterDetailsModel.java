/*
 * Requests one points-store product by id, using the user's token. The model instance itself is
 * the request tag, so cancel drops its pending calls.
 */
package com.ixsazo.petlove.my.integral.goods_details.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class InterDetailsModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String pointsProductsId, ICallBack callBack) {
        String url = C.BASE_URL + "/appproducts/appPointsProductsById";
        Map<String, String> map = new HashMap<>();
        map.put("pointsProductsId", pointsProductsId);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
