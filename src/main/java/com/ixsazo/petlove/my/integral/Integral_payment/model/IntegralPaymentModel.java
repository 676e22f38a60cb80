/*
 * Sends the payment requests for one order. Each method posts a string map to a path under
 * C.BASE_URL through the shared HttpUtils instance with the login token, and the result comes back
 * only through the given callback.
 */
package com.ixsazo.petlove.my.integral.Integral_payment.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntegralPaymentModel implements IModel {
    @Override
    public void cancel() {
        // Every post below passes this model as its tag, so this call drops only the requests this
        // instance started.
        HttpUtils.getInstance().cancel(this);
    }

    //微信支付
    public void wxPay(String orderNo, ICallBack callBack) {
        String url = C.BASE_URL + "/appproducts/weChatPay";

        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    //支付宝
    public void aliPay(String orderNo, ICallBack callBack) {
        String url = C.BASE_URL + "/appproducts/aliPayPay";

        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    /**
     * 余额积分支付
     *
     * @param password  支付密码
     * @param orderNo   订单号
     * @param payType   支付方式
     * @param cashPrice 金额
     */
    public void balancePay(String password, String orderNo, String payType, String cashPrice, ICallBack callBack) {
        String url = C.BASE_URL + "/appproducts/pointsBalancePayment";

        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        // All four values are sent as the strings given, with no formatting of the amount here.
        map.put("cashPrice", cashPrice);

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);

    }
}
