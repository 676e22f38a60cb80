/*
 * Requests the notice list by posting an empty parameter map to the noticeList endpoint; cancel
 * aborts requests tagged with this model.
 */
package com.ixsazo.petlove.home.notice.list.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class NoticeModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack listener) {
        String url = C.BASE_URL + "/Home/noticeList";
        // The map stays empty; the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPost(url, map, this, listener);
    }
}
