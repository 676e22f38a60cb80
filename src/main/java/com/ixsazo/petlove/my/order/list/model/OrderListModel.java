/*
 * Builds POST requests for order endpoints under C.BASE_URL. Each call puts its arguments into a
 * new string map and sends it through the HttpUtils singleton, with this model as the tag. Using
 * the model as the tag lets cancel() drop every request this instance has pending. Results reach
 * the caller only through the ICallBack it passes in.
 */
package com.ixsazo.petlove.my.order.list.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class OrderListModel implements IModel {

    @Override
    public void cancel() {
        // Cancels by tag, so only requests sent with this model are affected.
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String type, ICallBack callBack){
        // The type string is sent unchanged as the list filter.
        String url = C.BASE_URL + "/order/list";
        Map<String,String> params = new HashMap<>();
        params.put("type",type);
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }

    /**
     * 催单
     * @param orderId
     * @param cid
     * @param callBack
     */
    public void remind(String orderId,String cid,ICallBack callBack){
        String url = C.BASE_URL + "/jg/sendMsg";
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("cid",cid);
        // The order id and the cid both go in the same request.
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }

    /**
     * 删除
     * @param id
     * @param callBack
     */
    public void delete(String id,ICallBack callBack){
        String url = C.BASE_URL + "/order/del";
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        // Unlike the other calls, this one goes through doPost rather than doPostWithToken.
        HttpUtils.getInstance().doPost(url,params,this,callBack);
    }

    /**
     * 收货
     * @param orderId
     * @param status
     * @param callBack
     */
    public void receive(String orderId,String status,ICallBack callBack){
        String url = C.BASE_URL + "/order/updateOrderStatus";
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("status",status);
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }

    public void updateAddress(String orderId,String addressId,ICallBack callBack){
        String url = C.BASE_URL + "/order/modifyOrderAddress";
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        // The address id is sent under the key "shopingAddressId", spelled as shown.
        params.put("shopingAddressId",addressId);
        HttpUtils.getInstance().doPostWithToken(url,params,this,callBack);
    }
}
