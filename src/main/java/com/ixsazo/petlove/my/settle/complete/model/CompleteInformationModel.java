/*
 * Builds the two network requests behind the merchant information form: a multipart image upload
 * and a form post, sent with the user's token, that creates the merchant. This model is passed to
 * HttpUtils as the tag of each request and again to HttpUtils.cancel, so requests and cancellation
 * share one key.
 */
package com.ixsazo.petlove.my.settle.complete.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CompleteInformationModel implements IModel{

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }


    /**
     * Sends one file under the multipart part name "file" with an empty field map, so the request
     * carries the file alone; the raw reply goes to callback.
     */
    public void postaddimagview(File file,ICallBack callback) {
        String url = C.BASE_URL + "/upload/upload";
        HashMap<String, Object> map = new HashMap<>();
        Map<String,File> fileMap = new HashMap<>();
        fileMap.put("file",file);
        HttpUtils.getInstance().uploadImg(url, map, fileMap, this, callback);
    }

    /**
     * Puts all ten values into a string map under the server's key names. HashMap accepts null
     * values, so a null argument becomes a null entry, and how it is sent is left to
     * doPostWithToken.
     */
    public void postcreateMerchant(String merchantName, String merchantAddress,
                                   String senderAddress, String merchantPic,
                                   String merchantBackground, String merchantBrief,
                                   String merchantIntroduce, String contactNumber,
                                   String phonenumber, String identification,
                                   ICallBack callback) {
        String url = C.BASE_URL + "/merchant/createMerchant";
        Map<String, String> map = new HashMap<>();
        map.put("merchantName", merchantName);
        map.put("merchantAddress", merchantAddress);
        map.put("senderAddress", senderAddress);
        map.put("merchantPic", merchantPic);
        map.put("merchantBackground", merchantBackground);
        map.put("merchantBrief",merchantBrief);
        map.put("merchantIntroduce", merchantIntroduce);
        map.put("contactNumber", contactNumber);
        map.put("phonenumber", phonenumber);
        map.put("identification", identification);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callback);
    }

}
