/*
 * Requests the merchant's refund list for one type filter by posting it, with the user token,
 * through the shared HTTP client. Each request is tagged with this model, so cancel() drops only
 * the requests this instance started.
 */
package com.ixsazo.petlove.my.shop.refund.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的-商家-退货退款-列表
 */
public class ShopRefundListModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance()
                .cancel(this);
    }

    public void getList(String type, ICallBack callBack) {
        String url = C.BASE_URL + "/refund/listByMerchant";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Passing this as the tag is what lets cancel() find the request again.
        HttpUtils.getInstance()
                .doPostWithToken(url, params, this, callBack);
    }

}
