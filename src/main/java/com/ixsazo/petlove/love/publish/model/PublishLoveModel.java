/*
 * Sends love-post requests to the server: a pet category query, creating a post and modifying one.
 * Each method builds a string-to-string parameter map, joins a path onto C.BASE_URL and posts
 * through the HttpUtils singleton, passing this instance along with the callback. cancel passes
 * the same instance back to HttpUtils, so requests are grouped by model object. The category query
 * uses plain doPost, while create and modify use doPostWithToken.
 */
package com.ixsazo.petlove.love.publish.model;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class PublishLoveModel implements IModel {
    @Override
    public void cancel() {
        // this is the same object handed to every doPost and doPostWithToken call below.
        HttpUtils.getInstance().cancel(this);
    }

    //获取宠物分类
    public void getPet(ICallBack callBack) {
        String url = C.BASE_URL + "/love/queryPetCategory";
        // No parameters are sent; the map is empty.
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    //发布
    public void submit(String spouseName, String spouseVariety, String petCategoryId, String spouseTitle, String spouseImg,
                       String spouseSex, String spouseHealth, String spouseAddress, String spouseBirthday,
                       String spouseOwnersName, String spousePhone, String spouseWechat,
                       ICallBack callBack) {
        String url = C.BASE_URL + "/love/insert";
        // Every argument is stored under a key spelled like its parameter name; a null argument is
        // put into the HashMap as null.
        Map<String, String> params = new HashMap<>();
        params.put("spouseName", spouseName);
        params.put("spouseVariety", spouseVariety);
        params.put("petCategoryId", petCategoryId);
        params.put("spouseTitle", spouseTitle);
        params.put("spouseImg", spouseImg);
        params.put("spouseSex", spouseSex);
        params.put("spouseHealth", spouseHealth);
        params.put("spouseAddress", spouseAddress);
        params.put("spouseBirthday", spouseBirthday);
        params.put("spouseOwnersName", spouseOwnersName);
        params.put("spousePhone", spousePhone);
        params.put("spouseWechat", spouseWechat);

        // Unlike getPet, this goes through the token-carrying post.
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    //修改
    public void remake(String spouseName, String spouseVariety, String petCategoryId, String spouseTitle, String spouseImg,
                       String spouseSex, String spouseHealth, String spouseAddress, String spouseBirthday,
                       String spouseOwnersName, String spousePhone, String spouseWechat,
                       String spouseId,
                       ICallBack callBack) {
        String url = C.BASE_URL + "/love/modify";
        // Same keys as submit, with spouseId added to identify the post being modified.
        Map<String, String> params = new HashMap<>();
        params.put("spouseName", spouseName);
        params.put("spouseVariety", spouseVariety);
        params.put("petCategoryId", petCategoryId);
        params.put("spouseTitle", spouseTitle);
        params.put("spouseImg", spouseImg);
        params.put("spouseSex", spouseSex);
        params.put("spouseHealth", spouseHealth);
        params.put("spouseAddress", spouseAddress);
        params.put("spouseBirthday", spouseBirthday);
        params.put("spouseOwnersName", spouseOwnersName);
        params.put("spousePhone", spousePhone);
        params.put("spouseWechat", spouseWechat);
        params.put("spouseId", spouseId);

       // Logs the whole parameter map as JSON, phone and WeChat values included.
       LogUtils.d("婚恋编辑--"+new Gson().toJson(params) );
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
