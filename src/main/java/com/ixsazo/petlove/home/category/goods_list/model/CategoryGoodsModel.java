/*
 * Model that posts a paged goods query for one home category, passing itself to HttpUtils both for
 * the request and for cancel.
 */
package com.ixsazo.petlove.home.category.goods_list.model;

import android.util.Log;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CategoryGoodsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * Builds a form map of the category id, the page number as text and a fixed page size of 10;
     * for id "5" and page 2 it posts homeCategoryId=5, pageNum=2, pageSize=10.
     */
    public void getData(String id, int page, ICallBack back) {
        String url = C.BASE_URL + "/appCategories/queryListByHomeCategoryId";
        Log.i("获取商品列表", "==" + id + ";" + page + ";");
        Map<String, String> map = new HashMap<>();
        map.put("homeCategoryId", id);
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", "10");
        HttpUtils.getInstance().doPost(url, map, this, back);
    }
}
