/*
 * Sends a new phone number and its verification code to the phone-binding edit endpoint through
 * HttpUtils, adding the current user id from Common. Each request is tagged with this model
 * instance, and cancel() uses that tag to drop pending calls.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String phone, String code, ICallBack callBack) {
        String url = C.BASE_URL + "/Setup/editPhoneBinding";
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phone);
        params.put("code", code);
        // The user id is read at call time, so it is whichever user Common holds when submit runs.
        params.put("userId", Common.getUserId());
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
