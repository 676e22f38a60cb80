/*
 * Posts a physical-store franchise application, with the user's token, to an endpoint under
 * BASE_URL2. The request is tagged with this model so that cancel can drop it.
 */
package com.ixsazo.petlove.my.settle.person.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ApplyPersonSettleInModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * Values are sent as given; the activity passes sex as "0" or "1" and investmentAmount as the
     * chosen range label.
     */
    public void apply(String name, String sex, String phone, String investmentAmount, String shopLocation,
                      String leaveMessage, ICallBack callBack) {
        String url = C.BASE_URL2 +  "/my/AppEntityjoinadd";
        Map<String, String> map = new HashMap<>();
        map.put("entityJoinName", name);
        map.put("entityJoinSex", sex);
        map.put("entityJoinPhone", phone);
        map.put("investmentAmount", investmentAmount);
        map.put("shopLocation", shopLocation);
        map.put("leaveMessage", leaveMessage);
        // types is fixed at "1" for every application sent through this model, so callers cannot
        // choose it.
        map.put("types", "1");
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

}
