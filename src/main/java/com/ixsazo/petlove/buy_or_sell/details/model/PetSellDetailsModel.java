/*
 * Puts string parameters into a map for each of four server calls and posts them through the
 * HttpUtils singleton, passing this model as the tag and the caller's ICallBack for results.
 * getDetails, submitOrder and balancePay use doPostWithToken against C.BASE_URL, while
 * postParameterByList uses doPost against C.BASE_URL2. cancel hands the same tag back to
 * HttpUtils.
 */
package com.ixsazo.petlove.buy_or_sell.details.model;

import android.util.Log;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class PetSellDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * Looks up one sale record by petSaleId; a null id still goes into the map, since HashMap
     * accepts null values.
     */
    public void getDetails(String petSaleId, final ICallBack callBack){
        String url = C.BASE_URL+"/appPetsale/queryById";
        Map<String,String> map = new HashMap<>();
        map.put("petSaleId",petSaleId);

        HttpUtils.getInstance().doPostWithToken(url,map,this,callBack);
    }

    /**
     * All values, including paymentAmount, are sent as strings exactly as given; nothing here
     * checks or formats them.
     */
    public void submitOrder(String petLoveId, String petSaleId, String type,String paymentAmount, ICallBack callBack) {
        String url = C.BASE_URL+"/wxPay/petLoveWx";
        Map<String,String> map = new HashMap<>();
        map.put("petLoveId",petLoveId);
        map.put("petSaleId",petSaleId);
        map.put("type",type);
        map.put("paymentAmount",paymentAmount);
        HttpUtils.getInstance().doPostWithToken(url,map,this,callBack);
    }

    public void balancePay(String petSaleId, String password, String allPrice, String type, ICallBack callBack) {
        String url = C.BASE_URL+"/userBenefits/petLovebalancePayment";
        // The log line joins the sale id, total price and type with semicolons and leaves the
        // password out.
        Log.i("1231231231==",petSaleId+";"+allPrice+";"+type);
        Map<String,String> map = new HashMap<>();
        map.put("petSaleId",petSaleId);
        map.put("password",password);
        map.put("allPrice",allPrice);
        map.put("type",type);
        HttpUtils.getInstance().doPostWithToken(url,map,this,callBack);
    }

    public void postParameterByList(String type, ICallBack callBack) {
        String url = C.BASE_URL2+"/my/ParameterByList";
        Map<String,String> map = new HashMap<>();
        map.put("type",type);
        HttpUtils.getInstance().doPost(url,map,this,callBack);
    }
}
