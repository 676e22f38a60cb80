/*
 * Fetches the current user's withdrawal records by posting an empty form, with the login token, to
 * the withdrawal review endpoint. cancel passes HttpUtils the same instance that getList gave it
 * as the request owner.
 */
package com.ixsazo.petlove.my.balance.withdraw.details.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL2 + "/my/withdrawalReview";
        Map<String, String> form = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, form, this, callBack);
    }
}
