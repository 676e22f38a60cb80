/*
 * Sends the request for the shareholder list and can cancel requests that are still pending.
 */
package com.ixsazo.petlove.my.eroc.shareholder.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class ShareholderModel implements IModel {
    @Override
    public void cancel() {
        // The same model instance is passed here and to each post in getList, so the two calls are
        // linked by that object.
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL2 + "/my/shareholderlist";
        // The params map is empty, so the request carries no body fields.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
