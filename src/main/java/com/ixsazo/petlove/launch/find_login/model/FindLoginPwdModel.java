/*
 * Builds the password-reset request for the find-password flow. submit posts the phone number,
 * verification code and new password as form fields, and tags the call with this model so that
 * cancel can drop it while it is still pending.
 */
package com.ixsazo.petlove.launch.find_login.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class FindLoginPwdModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String phone, String code, String password, ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/codeloginFindback";
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phone);
        params.put("code", code);
        params.put("password", password);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
