/*
 * Sends an operations-center join application as a token-authenticated POST and can cancel the
 * requests it started.
 */
package com.ixsazo.petlove.my.eroc.join_in.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class JoinInCenterModel implements IModel {
    public void cancel() {
        // This instance is passed as the tag to doPostWithToken in submit, which lets cancel match
        // the requests this model started.
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String name, String sex, String phone, String advantage, ICallBack iCallBack) {
        String url = C.BASE_URL2 + "/my/AppEntityjoinadd"; // 运营中心加盟
        Map<String, String> data = new HashMap<>();
        data.put("entityJoinName", name);
        data.put("entityJoinSex", sex);
        data.put("entityJoinPhone", phone);
        data.put("advantage", advantage);
        // Fixed value sent with every submission, and callers have no parameter to change it.
        data.put("types", "2");
        HttpUtils.getInstance().doPostWithToken(url, data, this, iCallBack);
    }
}
