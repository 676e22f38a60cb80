/*
 * Posts the given type to the dictionary list endpoint and hands the response to the caller's
 * callback.
 */
package com.ixsazo.petlove.home.search.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SearchModel implements IModel {


    @Override
    public void cancel() {
        // Same instance that getHot passes to doPost, tying cancellation to requests started here.
        HttpUtils.getInstance().cancel(this);
    }

    public void getHot(String type, ICallBack callBack) {
        String url = C.BASE_URL + "/dictionary/list";

        Map<String, String> map = new HashMap<>();
        map.put("type", type);

        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
