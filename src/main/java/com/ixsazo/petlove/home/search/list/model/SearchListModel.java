/*
 * Sends the search request: doSearch posts the term to the popularSearches path, and cancel hands
 * this same model back to HttpUtils, the object that doPost was given.
 */
package com.ixsazo.petlove.home.search.list.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:搜索列表model
 */
public class SearchListModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void doSearch(String title, ICallBack iCallBack) {
        String url = C.BASE_URL + "/dictionary/popularSearches";

        Map<String, String> params = new HashMap<>();
        params.put("dictionary", title);
        // type is always the fixed string "1"; only dictionary changes with the caller's term.
        params.put("type", "1");

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);

    }
}
