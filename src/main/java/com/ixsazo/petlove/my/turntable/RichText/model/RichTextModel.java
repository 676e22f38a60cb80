/*
 * Sends two form POST requests that differ only in endpoint path, each carrying one "type" field,
 * and passes itself as the tag on every request so that cancel can refer to them.
 */
package com.ixsazo.petlove.my.turntable.RichText.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class RichTextModel implements IModel {
    @Override
    public void cancel() {
        // Uses this instance as the key, the same object that both methods below pass as the tag
        // to doPost.
        HttpUtils.getInstance().cancel(this);
    }

    public void postParameterByList(String type,ICallBack iCallBack) {
        // The path is appended to C.BASE_URL2; postappRuleType builds its request the same way
        // with only the path changed.
        String url = C.BASE_URL2 + "/my/ParameterByList";
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        HttpUtils.getInstance().doPost(url, map, this, iCallBack);
    }

    public void postappRuleType(String type,ICallBack iCallBack) {
        String url = C.BASE_URL2 + "/my/appRuleType";
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        HttpUtils.getInstance().doPost(url, map, this, iCallBack);
    }
}
