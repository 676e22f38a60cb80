/*
 * Sends the password login request. login posts the phone number and password as form fields to
 * the login endpoint, tagged with this model so that cancel can abort calls still in flight.
 */
package com.ixsazo.petlove.launch.login.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class LoginModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void login(String phone, String pwd, ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/apppasswordlogin";
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phone);
        params.put("password", pwd);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
