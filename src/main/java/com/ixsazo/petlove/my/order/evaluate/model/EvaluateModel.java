/*
 * Sends an order review to the server. The caller's already-serialized data goes as the single
 * form field "reviewsDTO" in a POST that carries the token, and the outcome reaches the callback.
 * cancel() drops requests tagged with this model.
 */
package com.ixsazo.petlove.my.order.evaluate.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class EvaluateModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 订单评价
     */
    public void evaluate(String data, ICallBack callBack) {
        String url = C.BASE_URL + "/productReviews/insertReviews";
        Map<String, String> params = new HashMap<>();
        params.put("reviewsDTO", data);
        // Passing this as the tag is what lets cancel() find this request.
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
