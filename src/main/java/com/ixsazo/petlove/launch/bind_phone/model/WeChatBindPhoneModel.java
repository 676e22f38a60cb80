/*
 * Sends the WeChat registration-binding request. It posts the chosen phone and password with the
 * profile held in Common.userWx to the wxRegsave endpoint and passes the reply to the given
 * callback.
 */
package com.ixsazo.petlove.launch.bind_phone.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class WeChatBindPhoneModel implements IModel {

    @Override
    public void cancel() {
        // This model passes itself as the request tag, so this cancels only its own pending posts.
        HttpUtils.getInstance().cancel(this);
    }

    public void weChatLogin(String phone,String password, ICallBack iCallBack) {
        String url = C.BASE_URL + "/appuser/wxRegsave";
        Map<String, String> map = new HashMap<>();
        map.put("openId",Common.userWx.getOpenid());
        map.put("nickname",Common.userWx.getNickname());
        map.put("phone",phone);
        map.put("password",password);
        // type is fixed at "1" for every call, and sex is sent as the decimal string of its value.
        map.put("type","1");
        map.put("image",Common.userWx.getHeadimgurl());
        map.put("sex", String.valueOf(Common.userWx.getSex()));

        HttpUtils.getInstance().doPostWithToken(url,map,this,iCallBack);
    }
}
