/*
 * Posts an empty parameter map with the token to the exchangeRecord endpoint under C.BASE_URL,
 * tagging the request with this model so that cancel can drop its pending requests.
 */
package com.ixsazo.petlove.my.integral.record.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class ChangeRecordModel  implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }


    public void subexchangeRecord(ICallBack callBack) {

        String url = C.BASE_URL + "/appproducts/exchangeRecord";

        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
