/*
 * Fetches the merchant's deal orders for one time value by posting it as both the start and end of
 * the range to the deal-order endpoint, with the token attached. The request is tagged with this
 * model, so cancel() can abort whatever getList started.
 */
package com.ixsazo.petlove.my.shop.deal_order.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class DealOrderModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String time, ICallBack callback) {
        // Both bounds get the same string, so the server receives a one-value range such as a
        // single month.
        String url = C.BASE_URL + "/order/merchantDealOrder";
        Map<String, String> map = new HashMap<>();
        map.put("startTime", time);
        map.put("endTime", time);
        // Passing this as the tag ties the request to the model, which is what cancel() later
        // matches on.
        HttpUtils.getInstance().doPostWithToken(url, map, this, callback);
    }

}
