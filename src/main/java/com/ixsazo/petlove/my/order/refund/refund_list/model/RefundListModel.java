/*
 * Sends the refund list and refund delete POST requests through the shared HttpUtils instance,
 * with results reported to the caller's ICallBack.
 */
package com.ixsazo.petlove.my.order.refund.refund_list.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class RefundListModel implements IModel {

    /**
     * Hands HttpUtils this instance, the same object passed with each request below, so the
     * requests this model started can be cancelled.
     */
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }


    //退款列表请求
    public void getList(ICallBack iCallBack){
        String url=C.BASE_URL+"/refund/list";
        HashMap<String,String> param=new HashMap<>();
        // The list call sends an empty parameter map and uses the token-carrying post variant.
        HttpUtils.getInstance().doPostWithToken(url,param,this,iCallBack);
    }


    //退款删除请求
    public void delete(String id,ICallBack iCallBack){
        String url=C.BASE_URL+"/refund/del";
        Map<String,String> param=new HashMap<>();
        param.put("id",id);
        HttpUtils.getInstance().doPost(url,param,this,iCallBack);
    }

}
