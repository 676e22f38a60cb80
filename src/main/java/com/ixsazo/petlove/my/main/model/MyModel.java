/*
 * Builds POST requests for the profile screen, each with an empty parameter map. The user-info and
 * monthly-income calls go to C.BASE_URL with the token attached; the service-hotline call goes to
 * C.BASE_URL2 without it.
 */
package com.ixsazo.petlove.my.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

/**
 *  用于实时更新 Data 数据
 */
public class MyModel implements IModel {
    @Override
    public void cancel() {
        // Every request passes this model as its owner argument, the same object handed over here.
        HttpUtils.getInstance().cancel(this);
    }

    public void getUserInfo(ICallBack back){
        String url = C.BASE_URL + "/appuser/queryAppUser";
        HashMap<String,String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url,params,this,back);
    }
    //本月收益
    public void getMoney(ICallBack back){
        String url = C.BASE_URL + "/userBenefits/incomeOfTheMonth";
        HashMap<String,String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url,params,this,back);
    }

    /**
     * 获取客服电话
     */
    public void getCustomerPhone(ICallBack back) {
        String url = C.BASE_URL2 + "/my/serviceHotline";
        HashMap<String,String> params = new HashMap<>();
        HttpUtils.getInstance().doPost(url,params,this,back);
    }
}
