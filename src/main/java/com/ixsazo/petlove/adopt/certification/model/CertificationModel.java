/*
 * Sends the requests for the identity-verification screen. Each method builds a string map of form
 * parameters and passes it to the shared HttpUtils instance. It tags each request with this model,
 * so cancel() can drop every request it started. Results go only to the caller's callback, and the
 * model keeps no state.
 */
package com.ixsazo.petlove.adopt.certification.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CertificationModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /* 身份证照片识别校验 */
    public void checkPhoto(String imageUrl, String cardSide, ICallBack callBack) {
        // Only the image URL is sent, so the photo must already be uploaded, for example through
        // UploadImgModel in CertificationPresenter.
        String url = C.BASE_URL+ "/instrument/IDCardOCRs";

        Map<String, String> params = new HashMap<>();
        params.put("imageUrl", imageUrl);
        params.put("cardSide", cardSide);

        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    public void submit(String name, String IdNumber, String mobile, String idCardPositive, String idCardReverse, ICallBack callBack) {
        String url = C.BASE_URL+ "/verified/insert";

        Map<String, String> params = new HashMap<>();
        params.put("verifiedName", name);
        params.put("verifiedIdNumber", IdNumber);
        params.put("verifiedPhoneNumber", mobile);
        params.put("verifiedIdCardPositive", idCardPositive);
        params.put("verifiedIdCardReverse", idCardReverse);
        // applicationType is fixed at "1" for every submission made through this method.
        params.put("applicationType", "1");

        // Unlike checkPhoto and modify, this goes through doPostWithToken rather than doPost.
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void modify(String id, ICallBack callBack) {
        String url = C.BASE_URL+ "/verified/modify";

        Map<String, String> params = new HashMap<>();
        params.put("userId", id);

        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
