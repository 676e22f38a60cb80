/*
 * Builds the network requests for the pet detail screen. Each method joins a base URL constant
 * with a path and puts its string arguments into a new form map under fixed keys. It then posts
 * that map through the shared HttpUtils instance along with the caller's callback. Every request
 * passes this model as its third argument, and cancel hands that same object back to HttpUtils.
 */
package com.ixsazo.petlove.love.details.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * 宠爱——宠物详情
 */
public class LovePetDetailsModel implements IModel {
    @Override
    public void cancel() {
        // Hands HttpUtils this instance, the same object that every request below passes as its
        // third argument.
        HttpUtils.getInstance().cancel(this);
    }


    public void getDetails(String id, ICallBack callBack) {

        String url = C.BASE_URL + "/love/queryById";

        Map<String, String> params = new HashMap<>();
        // A null id is put into the map unchanged, because HashMap accepts null values and nothing
        // here checks for it.
        params.put("id", id);

        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);

    }

    public void submitOrder(String petLoveId, String petSaleId, String type, String paymentAmount, ICallBack callBack) {

        String url = C.BASE_URL + "/wxPay/petLoveWx";

        Map<String, String> params = new HashMap<>();
        params.put("petLoveId", petLoveId);
        params.put("petSaleId", petSaleId);
        params.put("type", type);
        // The amount is sent exactly as the caller formatted it, with no parsing or rounding in
        // this class.
        params.put("paymentAmount", paymentAmount);

        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);

    }

    public void balancePay(String petLoveId, String password, String allPrice, String type, ICallBack callBack) {

        String url = C.BASE_URL + "/userBenefits/petLovebalancePayment";

        Map<String, String> params = new HashMap<>();
        params.put("petLoveId", petLoveId);
        params.put("password", password);
        params.put("allPrice", allPrice);
        params.put("type", type);

        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);

    }

    public void aliPay(String petLoveId, ICallBack callBack) {

        String url = C.BASE_URL + "/aliPay/petLovezfb";

        Map<String, String> params = new HashMap<>();
        params.put("petLoveId", petLoveId);

        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);

    }

    public void postParameterByList(String type, ICallBack callBack) {
        // Unlike the other four requests, this one uses C.BASE_URL2 and the plain doPost instead
        // of doPostWithToken.
        String url = C.BASE_URL2 + "/my/ParameterByList";


        Map<String, String> params = new HashMap<>();
        params.put("type", type);

        HttpUtils.getInstance().doPost(url, params, this, callBack);


    }
}
