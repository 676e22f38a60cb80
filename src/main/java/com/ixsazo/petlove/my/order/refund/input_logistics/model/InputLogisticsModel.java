/*
 * Sends the two network requests of the return-logistics form: the filled-in shipment details, and
 * a lookup of carriers for a tracking number. Both build a URL from C.BASE_URL, put their
 * arguments into a string map and post it through the shared HttpUtils instance. Each request is
 * tagged with this model, which is how cancel finds its pending calls.
 */
package com.ixsazo.petlove.my.order.refund.input_logistics.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class InputLogisticsModel implements IModel {
    @Override
    public void cancel() {
        // Cancels the requests tagged with this instance, which matches the tag passed to doPost
        // below.
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String id, String logisticsCompany, String returnCertificate, String shipmentNumber
            , String logisticsContactNumber, String returnInstructions, ICallBack callBack) {
        String url = C.BASE_URL + "/refund/fillInLogistics";
        // Each argument becomes a form value under its own key, and null arguments go into the map
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("logisticsCompany", logisticsCompany);
        map.put("returnCertificate", returnCertificate);
        map.put("shipmentNumber", shipmentNumber);
        map.put("logisticsContactNumber", logisticsContactNumber);
        map.put("returnInstructions", returnInstructions);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    /**
     * 物流单号查询
     * @param logisticCode
     * @param callBack
     */
    public void getCompany(String logisticCode, ICallBack callBack) {
        String url = C.BASE_URL + "/ExpressDelivery/getShipperMsg";
        Map<String, String> map = new HashMap<>();
        map.put("logisticCode", logisticCode);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
