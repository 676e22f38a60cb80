/*
 * Builds the user feedback form as a string map and posts it with the login token to the feedback
 * insert endpoint, logging the map as JSON first; cancel drops any request registered under this
 * model instance.
 */
package com.ixsazo.petlove.my.feedback.model;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String label, String feedbackContent, String imgs, String contactInformation, ICallBack callBack) {
        String url = C.BASE_URL + "/feedback/insert";
        Map<String, String> parameters = new HashMap<>();
        parameters.put("label", label);
        parameters.put("feedbackContent", feedbackContent);
        parameters.put("img", imgs);
        parameters.put("contactInformation", contactInformation);
        LogUtils.d("用户反馈--" + new Gson().toJson(parameters));
        // Passing this model as the tag is what lets cancel find and stop the request.
        HttpUtils.getInstance().doPostWithToken(url, parameters, this, callBack);
    }
}
