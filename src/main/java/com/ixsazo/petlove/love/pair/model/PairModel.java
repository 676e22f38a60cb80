/*
 * Posts a category id to C.BASE_URL + "/love/list" through HttpUtils. The model passes itself both
 * when posting and when calling cancel, so the two calls are matched on this model instance.
 */
package com.ixsazo.petlove.love.pair.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class PairModel implements IModel{
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String categoryId, ICallBack callBack) {
        String url = C.BASE_URL + "/love/list";
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", categoryId);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
