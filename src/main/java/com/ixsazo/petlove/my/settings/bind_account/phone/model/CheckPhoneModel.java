/*
 * Sends a phone number and the code typed for it to the code-verification endpoint through
 * HttpUtils, without a user id. Each request is tagged with this model instance, and cancel() uses
 * that tag to drop pending calls.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CheckPhoneModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void checkCode(String phone, String code, ICallBack callBack) {
        String url = C.BASE_URL + "/code/verificationCode";
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phone);
        params.put("code", code);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
