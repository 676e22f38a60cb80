/*
 * Requests the merchant's benefit entries for one period through an authenticated POST, sending
 * the same value as both startTime and endTime. cancel drops the requests tagged with this model.
 */
package com.ixsazo.petlove.my.shop.income.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IncomeModel implements IModel
{
    @Override
    public void cancel()
    {
        HttpUtils.getInstance().cancel( this );
    }

    public void getList(String time, ICallBack callBack){
        String url = C.BASE_URL + "/userBenefits/merchantList";
        Map<String, String> map = new HashMap<>();
        map.put( "startTime", time );
        map.put( "endTime", time );
        HttpUtils.getInstance().doPostWithToken( url, map, this, callBack );
    }

}
