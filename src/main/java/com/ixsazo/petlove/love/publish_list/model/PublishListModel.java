/*
 * Posts a token-carrying request with an empty parameter map to the love queryByUid endpoint and
 * reports through the given callback. Cancel passes HttpUtils the same instance it received when
 * posting.
 */
package com.ixsazo.petlove.love.publish_list.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class PublishListModel implements IModel {

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/love/queryByUid";
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
}
