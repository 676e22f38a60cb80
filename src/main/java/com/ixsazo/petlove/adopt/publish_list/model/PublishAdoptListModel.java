/*
 * Requests the adoption post list by posting an empty parameter map to /appAdopt/queryByUid with
 * the token variant of HttpUtils.
 */
package com.ixsazo.petlove.adopt.publish_list.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class PublishAdoptListModel implements IModel {
    @Override
    public void cancel() {
        // Cancels the requests that getList registered with this instance as owner.
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack call){
        String url = C.BASE_URL + "/appAdopt/queryByUid";
        HashMap<String, String> map = new HashMap<>();

        HttpUtils.getInstance().doPostWithToken(url, map, this, call);
    }
}
