/*
 * Fetches the current user's followed shops with one token-carrying POST, and cancels its pending
 * requests by passing this model to HttpUtils.
 */
package com.ixsazo.petlove.shop.follow.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class FollowShopModel  implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callback){
        String url= C.BASE_URL+"/attention/queryListByUid";
        HashMap<String,String > params=new HashMap<>();
        // No parameters are added, so the request carries only what doPostWithToken itself adds.
        HttpUtils.getInstance().doPostWithToken(url,params,this,callback);
    }
}
