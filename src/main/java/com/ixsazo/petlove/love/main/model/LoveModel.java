/*
 * Network model for the love section. Its single request posts an empty argument map with the user
 * token to the queryByApprovalStatus endpoint, and cancel drops every request registered under
 * this model instance.
 */
package com.ixsazo.petlove.love.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class LoveModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void checkPublish(ICallBack callBack){
        String url = C.BASE_URL + "/love/queryByApprovalStatus";
        HashMap<String,String> args = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url,args,this,callBack);
    }
}
