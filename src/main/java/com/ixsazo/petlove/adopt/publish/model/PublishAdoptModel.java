/*
 * Network model for the adopt publish screen that posts a request for the label list. It passes
 * itself with each request, the same object cancel hands to HttpUtils, so its calls can be
 * cancelled together.
 */
package com.ixsazo.petlove.adopt.publish.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class PublishAdoptModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(PublishAdoptModel.this);
    }

    /**
     * 获取标签
     */
    public void getLabel(ICallBack callback) {
        final String url = C.BASE_URL + "/appAdopt/pcPetLabelList";
        // Left empty because this request sends no parameters.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPost(url, params, PublishAdoptModel.this, callback);
    }
}
