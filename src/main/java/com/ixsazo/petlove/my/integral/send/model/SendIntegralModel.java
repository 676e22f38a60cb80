/*
 * Sends a points transfer by posting the recipient phone and the amount as strings, under the keys
 * phone and integral, to the pointsTransfer endpoint with the token. Requests are tagged with this
 * model so that cancel can drop them.
 */
package com.ixsazo.petlove.my.integral.send.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SendIntegralModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String phone, String num, ICallBack callBack) {

        String url = C.BASE_URL + "/appuser/pointsTransfer";

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("integral", num);

        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
