/*
 * Builds the HTTP requests for claiming a turntable prize. One request posts the receiver's name,
 * phone number, shipping address and lottery record id to /prize/winningprizeAdd, and the other
 * fetches the user's address list. Every request passes this model to HttpUtils, and cancel()
 * hands the same instance to HttpUtils.cancel so that cancelling can target the requests this
 * model started.
 */
package com.ixsazo.petlove.my.turntable.gettheprize.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class GetthePrizeModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void postwinningprizeAdd(String receiver, String receiverPhoneNumber, String shippingAddress, String lotteryRecordId, ICallBack callback) {
        String url = C.BASE_URL + "/prize/winningprizeAdd";
        Map<String, String> map = new HashMap<>();
        map.put("receiver", receiver);
        map.put("receiverPhoneNumber", receiverPhoneNumber);
        map.put("shippingAddress", shippingAddress);
        map.put("lotteryRecordId", lotteryRecordId);
        HttpUtils.getInstance().doPost(url, map, this, callback);
    }

    public void getList(ICallBack callback) {
        String url = C.BASE_URL + "/address/queryListAddress";
        // The map stays empty because this endpoint is called with no parameters.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callback);
    }
}
