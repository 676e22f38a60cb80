/*
 * Sends an order list to the server's insert-order endpoint through the shared HTTP helper's token
 * post. The whole list goes as a single form field holding the list as JSON, built by Gson. cancel
 * drops the requests tagged with this model.
 */
package com.ixsazo.petlove.my.order.submit.model;

import android.util.Log;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.my.order.submit.model.bean.UploadOrderBean;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 提交订单
     */
    public void submitOrder(List<UploadOrderBean> list, ICallBack callback) {
        String url = C.BASE_URL + "/order/insertOrder";
        Map<String, String> params = new HashMap<>();
        params.put("orderModel", new Gson().toJson(list));
        Log.i("订单数据--", "" + new Gson().toJson(list));
        HttpUtils.getInstance().doPostWithToken(url, params, this, callback);
    }
}
