/*
 * Sends the two favourites requests, loading the list and deleting items, as token POSTs through
 * the shared HttpUtils instance, passing itself as the tag that cancel() later hands back to
 * HttpUtils.
 */
package com.ixsazo.petlove.my.collection.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏model层，获取收藏列表数据
 */
public class CollectionModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getCollectionList(ICallBack callBack) {
        String url = C.BASE_URL + "/collection/list";
        // The list request sends an empty form.
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void delete(String ids, ICallBack callBack) {
        String url = C.BASE_URL + "/collection/del";
        Map<String, String> map = new HashMap<>();
        // ids is sent exactly as given; CollectionActivity builds it as a comma-separated string
        // such as "3,7".
        map.put("ids", ids);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
