package com.ixsazo.petlove.my.balance.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests for the balance screen, all posted with the user token and tagged with this model.
 */
public class BalanceModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    //余额
    public void getBalance(ICallBack callBack) {
        String url = C.BASE_URL + "/userBenefits/userBalance";
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    //余额明细
    public void getBalanceList(ICallBack callBack) {
        String url = C.BASE_URL + "/userBenefits/userBalanceList";
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

    /**
     * Code 200 when a new withdrawal may be requested; another code while one is still under
     * review.
     */
    public void getWithdrawStatus(ICallBack callBack) {
        String url = C.BASE_URL2 + "/my/withdrawalStatus";
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
