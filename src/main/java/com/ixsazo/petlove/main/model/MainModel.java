/*
 * Client-side request builders for the main screen: each method fills a string map of form
 * parameters, appends a fixed path to C.BASE_URL and hands both to the shared HttpUtils instance
 * with the caller's callback. Every request passes this model as its owner object, the same object
 * cancel() passes to HttpUtils, so one cancel() call targets all requests this instance started.
 */
package com.ixsazo.petlove.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainModel implements IModel {

    /**
     * 取消访问网络
     */
    @Override
    public void cancel() {
        // Passes this instance, matching the owner argument each request method below gives
        // HttpUtils.
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 获取极光ID存储后台
     *
     * @param callBack
     */
    public void insertRegistrationId(ICallBack callBack) {
        String url = C.BASE_URL + "/jg/insetRegistrationId";
        Map<String, String> params = new HashMap<>();
        // Reads the push ID saved under "JPUSH_CID"; if nothing was saved, the empty default is
        // sent as is.
        params.put("registrationId", SPUtils.getInstance().getString("JPUSH_CID", ""));
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);


    }

    /**
     * 版本更新
     *
     * @param callBack
     */
    public void appVersionUpdate(ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/appVersionUpdate";
        Map<String, String> params = new HashMap<>();
        // Fixed value sent with every version check; the caller cannot change it.
        params.put("model", "APP");
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    public void getTabList(ICallBack callBack) {
        String url = C.BASE_URL + "/appPetsale/queryPetCategoryList";
        // No parameters are sent; the empty map is still passed to doPost.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    //检测是否有权限申请给宠物
    public void postapplyAdoptionByUserId(ICallBack callBack) {
        String url = C.BASE_URL + "/adoption/applyAdoptionByUserId";
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    //开通权限
    public void postinsert(List<String> petTags, String sex, String age, String petExperience,
                           String occupation, ICallBack callBack) {
        String url = C.BASE_URL + "/adoption/insert";
        Map<String, String> params = new HashMap<>();
        // The tag list goes in its own map of lists because params only holds single strings, and
        // doPostWithToken1 accepts both maps.
        Map<String, List<String>> Listmap = new HashMap<>();
        Listmap.put("petTags", petTags);
        params.put("sex", sex);
        params.put("age", age);
        params.put("petExperience", petExperience);
        params.put("occupation", occupation);

        HttpUtils.getInstance().doPostWithToken1(url, params, Listmap, this, callBack);
    }

}
