/*
 * Builds the supplier home commodity-list POST request and hands it to the shared HttpUtils
 * singleton. Each request is tagged with this model so that cancel can drop it.
 */
package com.ixsazo.petlove.home.supplier.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SupplierModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 供应商首页商品列表查询
     */
    public void getAdoptData(String navigationId, ICallBack callBack) {
        String url = C.BASE_URL + "/appMerchantCommodity/supplierCommodityList";
        Map<String, String> map = new HashMap<>();
        map.put("supplierNavigationId", navigationId);
        // Passing this as the tag is what lets cancel() find this request later.
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
