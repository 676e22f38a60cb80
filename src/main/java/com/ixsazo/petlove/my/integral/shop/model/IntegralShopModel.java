/*
 * Sends the product-list request as a POST with the token and a single form field, types, to the
 * points-products list endpoint. The model passes itself as the tag, so cancel() can hand that
 * same object to HttpUtils.cancel.
 */
package com.ixsazo.petlove.my.integral.shop.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntegralShopModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
    public void submit(String types,ICallBack iCallBack) {

        String url = C.BASE_URL + "/appproducts/appPointsProductsList";
        Map<String, String> map = new HashMap<>();
        map.put("types",types);
        HttpUtils.getInstance().doPostWithToken(url, map, this, iCallBack);
    }
}
