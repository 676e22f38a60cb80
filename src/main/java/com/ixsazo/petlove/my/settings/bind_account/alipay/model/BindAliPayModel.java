/*
 * Builds form parameters for the Alipay account endpoints and posts them with the user's token
 * through HttpUtils. Each request is tagged with this model, so cancel can drop all of them at
 * once. submit adds an account, getData fetches the stored account for a type, and remake edits an
 * existing account identified by accountId. Results reach the caller only through the ICallBack it
 * passes in.
 */
package com.ixsazo.petlove.my.settings.bind_account.alipay.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class BindAliPayModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String nickName, String uid, ICallBack callBack) {
        String url = C.BASE_URL + "/account/appAccountAdd";
        Map<String, String> map = new HashMap<String, String>();
        map.put("accountName", nickName);
        map.put("accountNo", uid);
        // Type 1 is sent for both adding and editing, and it is the same type the presenter asks
        // getData for.
        map.put("type", "1");

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void getData(String type ,ICallBack callBack) {
        String url = C.BASE_URL + "/account/appAccountGetInfo";
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void remake(String nickName,String uid,String giftId,ICallBack callBack) {
        String url = C.BASE_URL + "/account/appAccountEdit";
        Map<String, String> map = new HashMap<String, String>();
        map.put("accountName", nickName);
        map.put("accountNo", uid);
        map.put("type", "1");
        // The accountId is what turns this into an edit of an existing account rather than a new
        // one.
        map.put("accountId", giftId);

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
