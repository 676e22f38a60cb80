/*
 * Builds and sends the check-in screen's server requests; each method posts an empty parameter map
 * to a fixed path and passes the response to the callback it was given. Four methods use BASE_URL2
 * with doPostWithToken, while getLista uses BASE_URL with plain doPost. Every request passes this
 * model to HttpUtils, and cancel passes the same object back to HttpUtils.cancel, so the presenter
 * can stop this model's requests with one call.
 */
package com.ixsazo.petlove.my.check_in.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class CheckInModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 签到详情订单
     */
    public void getCheck(ICallBack iCallBack) {
        String requestUrl = C.BASE_URL2 + "/my/CheckinDetails";
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent; the empty map only fills the map argument that HttpUtils takes.
        HttpUtils.getInstance().doPostWithToken(requestUrl, map, this, iCallBack);
    }


    /**
     * 签到
     */
    public void getcheckinDate(ICallBack iCallBack) {
        String requestUrl = C.BASE_URL2 + "/my/checkinDate";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(requestUrl, map, this, iCallBack);
    }


    /**
     * 签到获取积分状态
     */
    public void getCheckStatus(ICallBack iCallBack) {
        String requestUrl = C.BASE_URL2 + "/my/CheckinStatus";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(requestUrl, map, this, iCallBack);
    }


    /**
     * 签到获取积分
     */
    public void checkIn(ICallBack iCallBack) {
        String requestUrl = C.BASE_URL2 + "/my/Checkin";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(requestUrl, map, this, iCallBack);
    }

    //平台公告
    public void getLista(ICallBack iCallBack) {
        String requestUrl = C.BASE_URL + "/Home/noticeList";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPost(requestUrl, map, this, iCallBack);
    }


}
