/*
 * Model for the shop search screen: it builds the request parameters for a merchant id, and cancel
 * drops any HTTP calls that HttpUtils holds under this instance.
 */
package com.ixsazo.petlove.shop.search.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopSearchModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String id) {


        String url = C.BASE_URL;
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", id);
    }

}
