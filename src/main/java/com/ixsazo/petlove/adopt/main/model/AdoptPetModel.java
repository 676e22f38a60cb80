/*
 * Sends the two requests behind the adoption screen through HttpUtils, tagging each with this
 * model so cancel() drops them. getTab fetches the pet categories, and getList fetches the
 * adoption entries for one chosen category id.
 */
package com.ixsazo.petlove.adopt.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class AdoptPetModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getTab(ICallBack callBack) {
        String url = C.BASE_URL + "/love/queryPetCategory";
        // The category query takes no parameters, so an empty map is posted.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    public void getList(String petCategoryId, ICallBack callBack) {
        String url = C.BASE_URL + "/appAdopt/queryAdoptByPetCategoryId";
        Map<String, String> params = new HashMap<>();
        params.put("petCategoryId", petCategoryId);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
