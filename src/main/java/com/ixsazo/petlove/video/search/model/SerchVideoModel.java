/*
 * Sends the video list query as a POST of userId and videoTitle to the /video/videoList path under
 * C.BASE_URL, and hands the reply to the caller's callback.
 */
package com.ixsazo.petlove.video.search.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SerchVideoModel implements IModel {


    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 视频列表
     * @param userId
     * @param videoTitle
     * @param callBack
     */
    public void postvideoList(String userId, String videoTitle, ICallBack callBack) {
        String url = C.BASE_URL + "/video/videoList";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("videoTitle", videoTitle);
        // The model passes itself with the request, the same object that cancel hands to
        // HttpUtils.
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }



}
