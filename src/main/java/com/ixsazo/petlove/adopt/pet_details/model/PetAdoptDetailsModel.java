/*
 * Builds form-parameter maps for adoption-detail requests and posts them to server endpoints
 * through the shared HttpUtils instance, handing results to the caller's ICallBack. Each request
 * passes this model as an argument, and cancel() hands the same object to HttpUtils.cancel. Four
 * methods use doPostWithToken against BASE_URL. postParameterByList instead uses doPost against
 * BASE_URL2.
 */
package com.ixsazo.petlove.adopt.pet_details.model;

import android.util.Log;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class PetAdoptDetailsModel implements IModel {


    /**
     * Hands this model back to HttpUtils, the same object given with every request below.
     */
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }


    public void getData(String adoptId, ICallBack callBack) {
        String url = C.BASE_URL + "/appAdopt/queryById";
        Map<String, String> params = new HashMap<>();
        params.put("adoptId",adoptId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void delete(String adoptId, ICallBack callBack) {
        String url = C.BASE_URL + "/appAdopt/del";
        Map<String, String> params = new HashMap<>();
        params.put("adoptId",adoptId);
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }

    /**
     * Every argument, price included, travels as a string form field; the presenter converts its
     * double price before calling here.
     */
    public void balancePay(String adoptId, String password, String allPrice, String type, ICallBack callBack) {


        String url=C.BASE_URL +"/userBenefits/petLovebalancePayment";

        // Writes the adoption id, price and type to logcat; the password is left out of the
        // message.
        Log.i("1231231231==",adoptId+";"+allPrice+";"+type);
        Map<String, String> params = new HashMap<>();
        params.put("adoptId",adoptId);
        params.put("password",password);
        params.put("allPrice",allPrice);
        params.put("type",type);
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }

    /**
     * Unlike the other calls, this goes to BASE_URL2 and uses doPost, not doPostWithToken.
     */
    public void postParameterByList(String type, ICallBack callBack) {

        String url=C.BASE_URL2+"/my/ParameterByList";

        Map<String, String> params = new HashMap<>();
        params.put("type",type);
        HttpUtils.getInstance().doPost(url,params,this,callBack);
    }

    /**
     * The amount is forwarded exactly as the caller formatted it, with no numeric conversion here.
     */
    public void submitOrder(String petLoveId, String adoptId, String type, String paymentAmount, ICallBack callBack) {

        String url = C.BASE_URL +"/wxPay/petLoveWx";
        Map<String, String> params = new HashMap<>();

        params.put("petLoveId",petLoveId);
        params.put("adoptId", adoptId);
        params.put("type", type);
        params.put("paymentAmount", paymentAmount);

        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
