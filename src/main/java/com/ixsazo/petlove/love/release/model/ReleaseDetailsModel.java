/*
 * Sends a delete request for one love entry to the /love/del endpoint with the token-carrying
 * POST, tagging the request with this model so cancel() can abort it.
 */
package com.ixsazo.petlove.love.release.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ReleaseDetailsModel implements IModel {

    public void delete(String id, ICallBack callback) {
        String url = C.BASE_URL + "/love/del";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callback);
    }

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
}
