/*
 * Sends a balance top-up request for the given amount with the user's token. Each request is
 * tagged with this model, and cancel() hands that tag to HttpUtils to drop its requests.
 */
package com.ixsazo.petlove.my.recharge;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * Balance top-up by WeChat Pay. The reply is the WeChat prepay order (WxBean).
 */
public class RechargeModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void wxRechargeBalance(String money, ICallBack callBack) {
        String url = C.BASE_URL + "/wxPay/wxRechargeBalance";
        Map<String, String> params = new HashMap<>();
        // The amount goes out as the exact text the caller passes, unparsed.
        params.put("money", money);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
