/*
 * Model that posts a merchant id and a search title to the merchant commodity query endpoint. It
 * tags the request with itself, so that cancel can drop any request still open under this
 * instance.
 */
package com.ixsazo.petlove.shop.search_list1.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopSearchListModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String id, String content, ICallBack callBack) {
        String url = C.BASE_URL+"/merchant/queryShopcommodity";
        Map<String, String> params = new HashMap<>();
        params.put("merchantId",id);
        params.put("title",content);
        // Passing this as the tag is what lets cancel find the request through the same HttpUtils
        // instance.
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
