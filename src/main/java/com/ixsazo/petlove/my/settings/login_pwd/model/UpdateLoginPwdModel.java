/*
 * Sends a new login password to the server's user-edit endpoint as a token-bearing POST, passing
 * this model along with the request so that its own cancel() can target it.
 */
package com.ixsazo.petlove.my.settings.login_pwd.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class UpdateLoginPwdModel implements IModel {
    @Override
    public void cancel() {
        // Hands HttpUtils this same instance that updatePwd passes with each request.
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * @param psw 新密码
     */
    public void updatePwd(String psw, ICallBack iCallBack) {
        String url = C.BASE_URL + "/appuser/editAppUser";
        Map<String, String> map = new HashMap<>();
        map.put("password", psw);
        HttpUtils.getInstance().doPostWithToken(url, map, this, iCallBack);
    }
}
