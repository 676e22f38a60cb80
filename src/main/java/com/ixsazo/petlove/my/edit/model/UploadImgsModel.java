/*
 * Builds the profile requests against C.BASE_URL and hands them to the shared HttpUtils client.
 * Each request is tagged with this model, so cancel can drop the requests tagged with it.
 */
package com.ixsazo.petlove.my.edit.model;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadImgsModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getUserInfo(ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/queryAppUser";
        // The request carries no parameters of its own.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void uploadHead(List<File> files, ICallBack callBack) {
        String url = C.BASE_URL + "/upload/uploadFiles";
        HashMap<String, Object> params = new HashMap<>();
        // Insertion order is kept and each key gets the list index appended, so two files both
        // named a.jpg become a.jpg0 and a.jpg1 instead of overwriting each other.
        Map<String, File> photoList = new LinkedHashMap<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            photoList.put(file.getName() + i, file);
        }
        HttpUtils.getInstance().uploadImg(url, params, photoList, this, callBack);
    }

    public void editInfo(String nickName, String sex, String address, String addressa, String url, ICallBack callBack) {
        String url1 = C.BASE_URL + "/appuser/editAppUser";
        Map<String, String> params = new HashMap<>();
        params.put("nickName",nickName);
        // "男" maps to "0" and any other value, null included, maps to "1"; the activity applies
        // the reverse mapping when it shows the loaded profile.
        params.put("sex","男".equals(sex)?"0":"1");
        params.put("provinceCityDistrict",address);
        params.put("district",addressa);
        params.put("avatar",url);
        LogUtils.d("修改用户信息--"+ new Gson().toJson(params));
        HttpUtils.getInstance().doPostWithToken(url1, params, this, callBack);
    }
}
