/*
 * Sends the settle application form to the rescueStationAdd endpoint as a token-authenticated
 * POST, and can cancel it. submit puts the six string fields into a map under fixed keys and hands
 * it to HttpUtils tagged with this model, so cancel can drop the requests tagged with this
 * instance.
 */
package com.ixsazo.petlove.my.settle.pet.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ApplyPetSettleModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }


    public void submit(String actualName, String identityNumber, String phoneNumber, String cardPositive, String cardReverse, String userId, ICallBack back) {

        String url = C.BASE_URL2 + "/my/rescueStationAdd";

        Map<String, String> map = new HashMap<>();
        map.put("actualName", actualName);
        map.put("identityNumber", identityNumber);
        map.put("phoneNumber", phoneNumber);
        map.put("cardPositive", cardPositive);
        map.put("cardReverse", cardReverse);
        map.put("userId", userId);

        HttpUtils.getInstance().doPostWithToken(url, map, this, back);

    }
}
