/*
 * Issues the HTTP POST calls behind the grab-order flow: the list of orders to grab, a WeChat Pay
 * request for a grab order, and two appuser endpoints. Each call posts to C.BASE_URL plus a fixed
 * path and reports back through the caller's ICallBack. Each call also passes this model to
 * HttpUtils, which lets cancel() stop the requests this model started.
 */
package com.ixsazo.petlove.home.GrabbingOrders.model;

import android.util.Log;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class GrabbingOrdersModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
    /*抢单*/
    public void grabOrdersList(ICallBack callBack){
        String url = C.BASE_URL+"/order/grabOrdersList";
        HashMap<String,String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url,map,this,callBack);
    }
    //微信支付抢单
    public void wxGrabOrderPay(String outTradeNo,ICallBack callBack) {
        String url = C.BASE_URL + "/wxPay/wxGrabOrderPay";
        Map<String, String> map = new HashMap<>();
        // outTradeNo is the only parameter, and it is sent exactly as given.
        map.put("outTradeNo",outTradeNo);
        Log.i("fewef","="+outTradeNo);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void numberSavers(ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/numberSavers";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void numberObtain(ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/numberObtain";
        HashMap<String, String> map = new HashMap<>();
        // Unlike the other three calls here, this one goes through doPost rather than
        // doPostWithToken.
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

}
