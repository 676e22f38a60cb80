/*
 * Holds the home screen's network requests. Each method joins C.BASE_URL with an endpoint path and
 * fills a parameter map where one is needed. It then hands the call to the HttpUtils singleton
 * along with this model and the caller's ICallBack, which receives the result. Because the model
 * is passed with every call, cancel can hand the same object back to HttpUtils to stop this
 * model's requests.
 */
package com.ixsazo.petlove.home.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeModel implements IModel {
    //获取领养数据
    public void getAdoptData(String merchantId, ICallBack iCallBack) {
        // merchantId is the only parameter and is put in the map as given; HashMap accepts null.
        String url = C.BASE_URL + "/appAdopt/list";
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    //获取买卖数据
    public void getBuyOrSell(ICallBack iCallBack) {
        String url = C.BASE_URL + "/appPetsale/list";
        // Sent as a GET with no parameter map; getGoodsData below works the same way.
        HttpUtils.getInstance().doGet(url, this, iCallBack);
    }

    //获取商品数据
    public void getGoodsData(ICallBack iCallBack) {
        String url = C.BASE_URL + "/appMerchantCommodity/list";
        HttpUtils.getInstance().doGet(url, this, iCallBack);
    }

    @Override
    public void cancel() {
        // Passes this same instance so HttpUtils can match it to the requests started above.
        HttpUtils.getInstance().cancel(this);
    }

    //获取主页轮播图
    public void getBanner( ICallBack iCallBack) {
        String url = C.BASE_URL +"/Home/HomeCarousel";
        // An empty map still makes this a POST, unlike the GET list calls.
        HashMap<String, String> params = new HashMap<>( );
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);

    }
    //获取通知列表
    public void getLista( ICallBack iCallBack) {
        String url = C.BASE_URL +"/Home/noticeList";
        HashMap<String, String> params = new HashMap<>( );
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);

    }
    //获取抽奖列表
    public void postlotteryList( ICallBack iCallBack) {
        String url = C.BASE_URL +"/prize/lotteryList";
        HashMap<String, String> params = new HashMap<>( );
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);

    }

    //获取主页的金刚区
    public void HomeKingkong( ICallBack iCallBack) {
        String url = C.BASE_URL +"/Home/HomeKingkong";
        HashMap<String, String> params = new HashMap<>( );
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);

    }
    //获取宠物类型
    public void getTabList( ICallBack iCallBack) {
        String url = C.BASE_URL +"/appPetsale/queryPetCategoryList";
        HashMap<String, String> params = new HashMap<>( );
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);

    }

    //获取当前用户的领养申请
    public void postapplyAdoptionByUserId(ICallBack iCallBack) {
        String url = C.BASE_URL + "/adoption/applyAdoptionByUserId";
        HashMap<String, String> params = new HashMap<>();
        // Goes through the token variant of the POST helper with an empty map, unlike the plain
        // doPost calls.
        HttpUtils.getInstance().doPostWithToken(url, params, this, iCallBack);
    }

    //上传注册领养信息
    public void postinsert(List<String> petTags, String sex, String age, String petExperience, String occupation, ICallBack iCallBack) {
        String url = C.BASE_URL + "/adoption/insert";
        Map<String, String> params = new HashMap<>();
        Map<String, List<String>> paramList = new HashMap<>(); //petTags 　这个的传参为数组
        // The list is passed as one value, not joined into a string, and is kept apart from the
        // single-valued fields.
        paramList.put("petTags", petTags);
        params.put("sex", sex);
        params.put("age", age);
        params.put("petExperience", petExperience);
        params.put("occupation", occupation);
        // doPostWithToken1 takes both maps: the plain fields and the list-valued petTags.
        HttpUtils.getInstance().doPostWithToken1(url, params, paramList, this, iCallBack);

    }
    //app升级接口
    public void appVersionUpdate(ICallBack iCallBack) {
        String url = C.BASE_URL + "/appuser/appVersionUpdate";
        Map<String, String> params = new HashMap<>();
        // model is fixed to "APP"; the caller supplies nothing.
        params.put("model", "APP");
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

}
