/*
 * Fetches the list of order records with one POST to C.BASE_URL plus
 * /order/recordingGrabOrdersList, sending an empty map through doPostWithToken. cancel() stops the
 * requests this model started through HttpUtils.
 */
package com.ixsazo.petlove.home.GrabbingOrders.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class OrderDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
    /*抢单记录*/
    public void recordingGrabOrdersList(ICallBack callBack){
        String url = C.BASE_URL+"/order/recordingGrabOrdersList";
        HashMap<String,String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url,map,this,callBack);
    }

}
