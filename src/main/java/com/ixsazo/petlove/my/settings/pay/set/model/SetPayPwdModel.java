/*
 * Token-bearing POST calls for the pay password: submit sends the new password and getUserInfo
 * requests the current user's data, both passing this model so that cancel() can target them.
 */
package com.ixsazo.petlove.my.settings.pay.set.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SetPayPwdModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 设置支付密码
     */
    public void submit(String psw, ICallBack iCallBack) {
        String url = C.BASE_URL + "/appuser/insertPayPassWord";
        Map<String, String> map = new HashMap<>();
        // The key is spelled passWord here, unlike password in the login-password request.
        map.put("passWord", psw);
        HttpUtils.getInstance().doPostWithToken(url, map, this, iCallBack);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(ICallBack iCallBack) {
        String url = C.BASE_URL + "/appuser/queryAppUser";
        // No fields are added; the request carries only what doPostWithToken supplies.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, iCallBack);
    }
}
