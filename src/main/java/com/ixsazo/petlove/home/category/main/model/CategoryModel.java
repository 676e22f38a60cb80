/*
 * Builds the category screen's POST requests. Each method joins C.BASE_URL with an endpoint path,
 * sends the given id under the kingKongId key, and hands the request to the shared HttpUtils with
 * this model as its tag. cancel passes the same tag back to HttpUtils.
 */
package com.ixsazo.petlove.home.category.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CategoryModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 获取分类列表
     */
    public void getList(String id,ICallBack callBack){
        String url = C.BASE_URL + "/appCategories/queryList";
        Map<String, String> params = new HashMap<>();
        params.put("kingKongId",id);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    /**
     * Same request shape as getList but against the banner endpoint; the id is still sent as
     * kingKongId.
     */
    public void getBanner(String kingKongId,ICallBack iCallBack){
        String url=C.BASE_URL+"/appBannerImg/list";
        Map<String, String> params = new HashMap<>();
        params.put("kingKongId",kingKongId);
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }
}
