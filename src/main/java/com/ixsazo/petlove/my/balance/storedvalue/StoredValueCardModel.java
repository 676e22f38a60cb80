/*
 * Posts requests through doPostWithToken: one for the stored value card balance and one for a
 * single page of its records, at ten records per page.
 */
package com.ixsazo.petlove.my.balance.storedvalue;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class StoredValueCardModel implements IModel {
    @Override
    public void cancel() {
        // Hands HttpUtils this model, the same object that each request here passes as its third
        // argument.
        HttpUtils.getInstance().cancel(this);
    }
    
    
    //储值卡余额
    public void userStoredCard( ICallBack callBack) {
        String url = C.BASE_URL + "/userBenefits/userStoredCard";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
    
    //储值卡列表
    public void userSvcRecordingList(int pageNum,ICallBack callBack) {
        String url = C.BASE_URL + "/usersvcrecording/userSvcRecordingList";
        Map<String, String> map = new HashMap<>();
        // The page number is sent as text, so page 2 becomes "2".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "10");
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
}
