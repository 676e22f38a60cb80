/*
 * Requests the merchant's orders of one type through an authenticated POST and hands the reply to
 * the caller's callback. cancel drops the requests tagged with this model.
 */
package com.ixsazo.petlove.my.shop.order.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopOrderModel implements IModel
{
    @Override
    public void cancel()
    { HttpUtils.getInstance().cancel( this ); }

    public void getList(String type, ICallBack callBack){
        String url = C.BASE_URL + "/order/listByMerchant";
        Map<String, String> map = new HashMap<>();
        map.put( "type", type );
        HttpUtils.getInstance().doPostWithToken( url, map, this, callBack );
    }
}
