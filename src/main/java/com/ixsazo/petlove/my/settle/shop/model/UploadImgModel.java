/*
 * Builds and sends the two requests of the shop settlement flow: a multipart image upload, and a
 * form post with a token that carries the applicant's details and the URLs of images already
 * uploaded. Each method builds its URL and parameter map, then hands both to the HttpUtils
 * singleton with this model instance and the caller's callback, so results come back only through
 * that callback. cancel passes HttpUtils the same instance that was given with each request.
 */
package com.ixsazo.petlove.my.settle.shop.model;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadImgModel implements IModel {


    /**
     * 上传图片
     */
    public void uploadImg(File imgFile, ICallBack callback) {
        String url = C.BASE_URL + "/upload/uploadFiles";
        Map<String, File> params = new HashMap<>();
        // The file part is keyed by the file's own name, so one call sends exactly one file; the
        // empty map below adds no extra form fields.
        params.put(imgFile.getName(), imgFile);
        HashMap<String, Object> map = new HashMap<>();

        HttpUtils.getInstance().uploadImg(url, map, params, this, callback);

    }

    /**
     * 商家入驻
     *
     * @param merchantSettleinName        商户名称
     * @param merchantSettleinLegalperson 商户法人
     * @param idnumber        身份证号
     * @param phoneNumber        手机号码
     * @param frontOfIdCard        身份证正面
     * @param idCardReverse        身份证反面
     * @param businessLicense        营业执照
     * @param productBusinessLicense        产品经营许可证
     * @param livingCertificate              活体照片
     * @param applicationType             申请类型
     * @param callback                    回调
     */
    public void addShop(String merchantSettleinName,
                        String merchantSettleinLegalperson,
                        String idnumber,
                        String phoneNumber,
                        String frontOfIdCard,
                        String idCardReverse,
                        String businessLicense,
                        String productBusinessLicense,
                        String livingCertificate,
                        String applicationType,
                        ICallBack callback) {
        // This request is built on BASE_URL2, while the upload above uses BASE_URL.
        String url = C.BASE_URL2 + "/my/MerchantSettledAdd";

        Map map = new HashMap<>();
        map.put("merchantSettleinName", merchantSettleinName);
        map.put("merchantSettleinLegalperson", merchantSettleinLegalperson);
        map.put("idnumber",idnumber);
        map.put("phoneNumber", phoneNumber);
        map.put("frontOfIdCard", frontOfIdCard);
        map.put("idCardReverse", idCardReverse);
        map.put("businessLicense", businessLicense);
        map.put("productBusinessLicense", productBusinessLicense);
        // approvalStatus is not a parameter; every submission is sent with the fixed value "1".
        map.put("approvalStatus", "1");
        map.put("livingCertificate", livingCertificate);
        map.put("applicationType", applicationType);
        // The whole map, including ID number and phone number, is serialized with Gson and passed
        // to LogUtils.d before the request goes out.
        LogUtils.d("商家入驻申请--"+new Gson().toJson(map));
        HttpUtils.getInstance().doPostWithToken(url, map, this, callback);
    }

    @Override
    public void cancel() {
        // Passes the same instance that was given with each request above.
        HttpUtils.getInstance().cancel(this);
    }
}
