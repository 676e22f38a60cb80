/*
 * Builds and sends POST requests to two pet-sale endpoints through the shared HttpUtils instance,
 * passing this model as the tag of each request. Passing that tag is what lets cancel abort every
 * request this instance started.
 */
package com.ixsazo.petlove.buy_or_sell.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class PetSellModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getTabList(ICallBack callBack){
        String url=C.BASE_URL+"/appPetsale/queryPetCategoryList";
        HashMap<String, String> map=new HashMap<>();
        // The map is sent with no entries, because the category list needs no parameters.
        HttpUtils.getInstance().doPost(url, map,this,callBack);
    }

    public void getList(String petCategoryId, ICallBack callBack){
        String url=C.BASE_URL+"/appPetsale/queryPetsaleByPetCategoryId";
        Map<String,String> map=new HashMap<>();
        // The id is sent unchanged as the only form field, and null is not checked here.
        map.put("petCategoryId",petCategoryId);
        HttpUtils.getInstance().doPost(url,map,this,callBack);
    }
}
