/*
 * Sends refund requests to the backend. applyRefund submits a new refund or return application,
 * and applyRemake changes an existing one by its id. Each method builds a map of string form
 * parameters, logs it as JSON and posts it with the user's token through the shared HttpUtils
 * instance. Each post is tagged with this model, so cancel can drop its pending requests. The
 * reply goes to the caller's ICallBack.
 */
package com.ixsazo.petlove.my.order.refund.return_refund.model;

import android.util.Log;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class ReturnRefundModel implements IModel {
    @Override
    public void cancel() {
        // Requests are tagged with this instance, so only this model's pending posts are
        // cancelled.
        HttpUtils.getInstance().cancel(this);
    }

    public void applyRefund(String merchantId, String orderId, String orderGoodsId, String refundReason, String refundDescription,
                            String refundCertificate, String type, String style, String orderPetsaleId, ICallBack back) {
        String url = C.BASE_URL + "/refund/requestRefund";
        Log.i("申请退款", "===" + orderId + ";" + orderGoodsId + ";" + refundReason + ";" + refundDescription
                + ";" + refundCertificate + ";" + type + ";" + style + ";" + orderPetsaleId + ";;");
        // Every value is a string, including type and style. HashMap accepts null values, so a
        // null argument still becomes an entry.
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("orderId", orderId);
        params.put("orderGoodsId", orderGoodsId);
        params.put("refundReason", refundReason);
        params.put("refundDescription", refundDescription);
        params.put("refundCertificate", refundCertificate);
        params.put("type", type);
        params.put("style", style);
        params.put("orderPetsaleId", orderPetsaleId);
        LogUtils.d(new Gson().toJson(params));
        HttpUtils.getInstance().doPostWithToken(url, params, this, back);
    }

    /**
     * Sends only id, reason, description, certificate and type, unlike applyRefund, which also
     * sends the merchant, order and style fields.
     */
    public void applyRemake(String id, String refundReason, String refundDescription,
                            String refundCertificate, String type, ICallBack back) {
        String url = C.BASE_URL + "/refund/modify";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("refundReason", refundReason);
        params.put("refundDescription", refundDescription);
        params.put("refundCertificate", refundCertificate);
        params.put("type", type);
        LogUtils.d(new Gson().toJson(params));
        HttpUtils.getInstance().doPostWithToken(url, params, this, back);
    }
}
