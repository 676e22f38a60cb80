/*
 * Sends the two refund POST requests, each with a form map, and tags them with this model so
 * cancel() can drop any that are still in flight.
 */
package com.ixsazo.petlove.my.order.refund.details.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class RefundDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getDetails(String id, ICallBack callBack) {
        String url = C.BASE_URL + "/refund/queryById";
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The refund id is the only form field, and the result comes back through callBack.
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    public void revoke(String id, String refundStatus, ICallBack callBack) {
        String url = C.BASE_URL + "/refund/updateTbOrderRefundStatusById";
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // refundStatus is sent exactly as the caller gives it; the presenter passes "5".
        map.put("refundStatus", refundStatus);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
