/*
 * Sends the withdrawal screen's two requests. withdraw posts the amount, payout type and password
 * as form fields with the login token. getRules posts an empty form to fetch the withdrawal
 * parameters. Both pass this model to HttpUtils, the same object that cancel hands over.
 */
package com.ixsazo.petlove.my.balance.withdraw.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class WithdrawModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void withdraw(String amount, String type, String password, ICallBack callBack) {
        String url = C.BASE_URL2 + "/my/userWithdrawAdd";
        Map<String, String> form = new HashMap<>();
        // The values are sent as the strings given; this method checks neither their format nor
        // their range.
        form.put("amount", amount);
        form.put("type", type);
        form.put("password", password);
        HttpUtils.getInstance().doPostWithToken(url, form, this, callBack);
    }

    public void getRules(ICallBack callBack) {
        String url = C.BASE_URL2 + "/my/ParameterByList";
        Map<String, String> form = new HashMap<>();
        // Uses doPost, not doPostWithToken, so the rules request goes out without the login token.
        HttpUtils.getInstance().doPost(url, form, this, callBack);
    }
}
