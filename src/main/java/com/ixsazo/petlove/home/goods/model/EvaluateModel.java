/*
 * Requests one page of reviews for a goods id and review type through HttpUtils.doPost, which
 * carries no token, tagged with this model so cancel can target its pending requests.
 */
package com.ixsazo.petlove.home.goods.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class EvaluateModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String goodsId, String type, String pageNum, ICallBack callBack) {
        String url = C.BASE_URL + "/productReviews/list";
        Map<String, String> params = new HashMap<>();
        params.put("commodityId", goodsId);//商品id
        params.put("type", type);
        params.put("pageNum", pageNum);//页数
        // The page size is fixed at 10, so pageNum "2" asks for rows 11 to 20.
        params.put("pageSize", "10");//行数
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
