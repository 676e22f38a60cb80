/*
 * Posts a tracking request for one logistic code to the ExpressDelivery logisticsTrack endpoint
 * and hands the reply to the caller's callback.
 */
package com.ixsazo.petlove.my.order.logistics.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class LogisticsModel implements IModel {
    @Override
    public void cancel() {
        // Requests are started with this model passed in, so cancel(this) targets those same
        // calls.
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String logisticCode, ICallBack callBack) {
        String url = C.BASE_URL + "/ExpressDelivery/logisticsTrack";
        Map<String, String> params = new HashMap<>();
        params.put("logisticCode", logisticCode);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
