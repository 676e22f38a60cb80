/*
 * Builds the token-authenticated POST requests for the bank-card binding screen: adding a card,
 * reading the saved one, and editing it. Each method fills a string map of form fields and passes
 * it with the callback to the shared HttpUtils instance. This model is passed as the tag, which
 * cancel later uses to drop its pending requests.
 */
package com.ixsazo.petlove.my.settings.bind_account.bank.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class BindBankModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String accountNo, String bankDeposit, String accountName, ICallBack callBack) {
        String url = C.BASE_URL + "/account/appAccountAdd";
        Map<String, String> map = new HashMap<>();
        map.put("accountName", accountName);
        map.put("accountNo", accountNo);
        map.put("bankDeposit", bankDeposit);
        // All three requests send the same type value "2" along with their other fields.
        map.put("type", "2");

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    public void getData(ICallBack callBack) {
        String url = C.BASE_URL + "/account/appAccountGetInfo";
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    /**
     * Sends the same fields as submit plus accountId, which the screen takes from the data
     * returned by getData.
     */
    public void remake(String accountNo, String bankDeposit, String accountName, String accountId, ICallBack callBack) {
        String url = C.BASE_URL + "/account/appAccountEdit";
        Map<String, String> map = new HashMap<>();
        map.put("accountName", accountName);
        map.put("accountNo", accountNo);
        map.put("bankDeposit", bankDeposit);
        map.put("accountId", accountId);
        map.put("type", "2");

        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
