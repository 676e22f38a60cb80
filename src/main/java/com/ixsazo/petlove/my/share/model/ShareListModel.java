/*
 * Posts an empty parameter map to the pictures list path under C.BASE_URL, tagging the request
 * with this model so that cancel can drop the requests it started.
 */
package com.ixsazo.petlove.my.share.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class ShareListModel implements IModel {



    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/pictures/list";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }


    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

}
