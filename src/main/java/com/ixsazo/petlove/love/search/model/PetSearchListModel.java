/*
 * Builds and posts the popular-searches request for one search term. The term goes under
 * "dictionary" with a fixed type of "4", and the model passes itself to both doPost and cancel,
 * tying the two calls to the same instance.
 */
package com.ixsazo.petlove.love.search.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class PetSearchListModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String content,ICallBack iCallBack){
        String url = C.BASE_URL + "/dictionary/popularSearches";
        Map<String,String> map = new HashMap<>();
        map.put("dictionary", content);
        map.put("type", "4");

        // The result arrives only through iCallBack; getList itself returns nothing.
        HttpUtils.getInstance().doPost(url, map,this,iCallBack);
    }


}
