/*
 * Fetches rules of one type by posting the type as the only form parameter to the appRuleType
 * path, using plain doPost. This model is passed as the request tag, and cancel hands the same
 * object to HttpUtils.cancel.
 */
package com.ixsazo.petlove.my.rules.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class AppRulesModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getRules(String type, ICallBack iCallBack) {
        String url = C.BASE_URL2 + "/my/appRuleType";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }
}
