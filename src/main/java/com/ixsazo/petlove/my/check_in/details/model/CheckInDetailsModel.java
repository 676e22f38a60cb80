/*
 * Sends the request for the check-in record list as a POST carrying the stored token. The request
 * is tagged with this model so cancel can abort it.
 */
package com.ixsazo.petlove.my.check_in.details.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class CheckInDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack){
        String url = C.BASE_URL2 + "/my/checkinRecord";
        // The endpoint takes no parameters, so an empty map is posted.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url,map,this,callBack);
    }
}
