/*
 * Builds the form parameters for address and points-order requests and posts each one through
 * HttpUtils.doPostWithToken, handing the reply back only through the caller's ICallBack. Every
 * request passes this model as an argument, and cancel hands the same instance to HttpUtils, so
 * one model's cancel is aimed at the requests it started.
 */
package com.ixsazo.petlove.my.settings.address.list.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class AddressListModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/address/queryListAddress";
        // The list request sends an empty parameter map, so no paging or filter values are passed.
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
    public void delete(String id,ICallBack callBack) {
        String url = C.BASE_URL + "/address/delAddress";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
    public void setDefault(String id,ICallBack callBack) {
        String url = C.BASE_URL + "/address/modifyAddress";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The value "1" is the same one AddressAdapter reads back through getAcquiescence() to
        // mark the default row.
        params.put("acquiescence", "1");
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void getinsertOrder(String AdressId, String productId, ICallBack callBack){
        String url = C.BASE_URL+"/appproducts/insertOrder";
        Map<String ,String> params=new HashMap<>();
        params.put("addressId",AdressId);
        params.put("pointsProductsId",productId);
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }
    /**
     * All four values, including cashPrice, are sent as strings exactly as given; nothing here
     * checks or formats them.
     */
    public void balancePay(String password,String orderNo,String payType,String cashPrice,ICallBack callBack){
        String url = C.BASE_URL+"/appproducts/pointsBalancePayment";
        Map<String,String> params =new HashMap<>();
        params.put("password",password);
        params.put("orderNo",orderNo);
        params.put("payType",payType);
        params.put("cashPrice",cashPrice);
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }

}
