/*
 * Builds the two POST requests behind the rescue station screens. Each one is a string map posted
 * with the token through HttpUtils to a path appended to C.BASE_URL.
 */
package com.ixsazo.petlove.my.help.modle;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class RescueStationModel implements IModel {
    @Override
    public void cancel() {
        // Both requests below pass this model to doPostWithToken, the same object handed to cancel
        // here.
        HttpUtils.getInstance().cancel(this);
    }

    /**
     *  /appAdopt/rescueStationlist
     * @param state
     * @param isAdopt
     * @param back
     * 获取救助站领养列表
     */
    public void getrescueStationlist(String state,String isAdopt,ICallBack back){
        String url = C.BASE_URL + "/appAdopt/rescueStationlist";
        Map<String, String> params = new HashMap<>();
        params.put("state", state);
        params.put("isAdopt",isAdopt);
        HttpUtils.getInstance().doPostWithToken(url, params,this, back);
    }
    /**
     *  /appAdopt/modify
     * @param adoptId
     * @param isAdopt
     * @param back
     */
    public void getmodify(String adoptId,String isAdopt,ICallBack back){
        String url = C.BASE_URL + "/appAdopt/modify";
        Map<String, String> params = new HashMap<>();
        params.put("isAdopt",isAdopt);
        params.put("adoptId",adoptId);
        HttpUtils.getInstance().doPostWithToken(url, params,this, back);
    }
}
