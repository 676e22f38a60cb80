/*
 * Sends the three payment requests for an order, each as a token-authenticated POST of form
 * parameters to a path under C.BASE_URL. Each passes this model as the request tag and hands the
 * caller's callback through unchanged.
 */
package com.ixsazo.petlove.my.order.pay.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SelectPayWayModel implements IModel {
    @Override
    public void cancel() {
        // Cancels the requests tagged with this instance, which covers every call made by the
        // methods below.
        HttpUtils.getInstance().cancel(this);
    }

    public void wxPay(String outTradeNo, ICallBack iCallBack1) {
        String url = C.BASE_URL + "/wxPay/wx";
        Map<String, String> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        HttpUtils.getInstance().doPostWithToken(url, params, this, iCallBack1);
    }

    public void balancePay(String password, String orderNo, String allPrice, String payType, ICallBack iCallBack) {
        String url = C.BASE_URL + "/userBenefits/balancePayment";
        Map<String, String> params = new HashMap<>();
        // The password goes in as the user typed it; payType is the activity's "1" or "2", and
        // allPrice is its decimal string of the order total.
        params.put("password", password);
        params.put("orderNo", orderNo);
        params.put("allPrice", allPrice);
        params.put("payType", payType);
        HttpUtils.getInstance().doPostWithToken(url, params, this, iCallBack);
    }

    public void aliPay(String outTradeNo, ICallBack callBack) {
        String url = C.BASE_URL + "/aliPay/zfb";
        Map<String, String> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
