/*
 * Sends the notice-detail request: posts the notice id to the NoticeById endpoint and hands the
 * response to the caller's callback.
 */
package com.ixsazo.petlove.home.notice.details.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class NoticeDetailsModel implements IModel {
    @Override
    public void cancel() {
        // Passes itself as the tag, the same tag getData gives to doPost.
        HttpUtils.getInstance().cancel(this);
    }

    public void getData(String id,ICallBack listener) {
        String url = C.BASE_URL + "/Home/NoticeById";
        Map<String, String> map = new HashMap<>();
        map.put("noticeId",id);

        HttpUtils.getInstance().doPost(url, map, this, listener);
    }
}
