/*
 * Fetches the points list. It posts an empty parameter map with the login token to the list path
 * and tags the request with this model, so cancel can drop it.
 */
package com.ixsazo.petlove.my.integral.details.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class IntegralDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/mySourceList";
        HashMap<String, String> map = new HashMap<>();

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
