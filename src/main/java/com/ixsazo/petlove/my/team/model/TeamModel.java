/*
 * Requests the user's team list from the /appuser/MyTeam endpoint. It posts the chosen type with
 * the user's token and tags the request with this model, so cancel can drop it.
 */
package com.ixsazo.petlove.my.team.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class TeamModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String type, ICallBack callBack) {
        String url = C.BASE_URL + "/appuser/MyTeam";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }

}
