/*
 * Sends the two network calls of phone registration: requesting a verification code for a number,
 * and creating the account with number, code and password. Both post form parameters through the
 * shared HttpUtils instance and pass this model as the request tag, so cancel() can drop whatever
 * this instance has in flight.
 */
package com.ixsazo.petlove.launch.register.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class GetCodeModel implements IModel {
    public void getCode(String phone, ICallBack callBack) {
        String apiUrl = C.BASE_URL + "/code/register";
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phone);
        HttpUtils.getInstance().doPost(apiUrl, params, this, callBack);
    }

    /**
     * The third argument is sent as the "password" field, so callers pass the chosen password
     * here, not a second code.
     */
    public void register(String phone, String code, String code1, ICallBack callBack) {
        String apiUrl = C.BASE_URL + "/appuser/registered";
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phone);
        params.put("code", code);
        params.put("password", code1);
        HttpUtils.getInstance().doPost(apiUrl, params, this, callBack);
    }

    /**
     * Cancels by tag, so only requests started by this model instance are affected.
     */
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
}
