/*
 * Builds the turntable requests: the prize list, the user's lottery records, a draw, and a
 * parameter lookup by type. Each method posts a parameter map through HttpUtils and passes this
 * model along with it, and cancel() passes the same instance to HttpUtils.cancel. The prize list
 * goes through doPost while the other three use doPostWithToken.
 */
package com.ixsazo.petlove.my.turntable.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class TurntableModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void postlotteryList(ICallBack callback) {
        String url = C.BASE_URL + "/prize/lotteryList";
        // The map is left empty, and the same holds for the record-list and draw requests below.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPost(url, map, this, callback);
    }

    public void postuserLotteryRecordList(ICallBack callback) {
        String url = C.BASE_URL + "/prize/userLotteryRecordList";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callback);
    }

    public void postlottery(ICallBack callback) {
        String url = C.BASE_URL + "/prize/lottery";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callback);
    }

    public void postParameterByList(String type, ICallBack callback) {
        // This URL is built on C.BASE_URL2 rather than C.BASE_URL, and this is the only request
        // here that sends a field, type.
        String url = C.BASE_URL2 + "/my/ParameterByList";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callback);
    }

}
