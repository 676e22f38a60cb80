/*
 * Fetches a ranking list by POST with an empty body, choosing the endpoint from the type argument.
 */
package com.ixsazo.petlove.my.eroc.rank.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;

public class RankListModel implements IModel {
    private String url;

    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(int type, ICallBack iCallBack) {
        // Type 4 selects the direct-store list. Every other value, such as 1 or 5, uses the
        // operations-center endpoint.
        if (type == 4) {
            url = C.BASE_URL2 + "/my/directStore";
        } else {
            url = C.BASE_URL2 + "/my/operationsCenter";
        }
        HashMap<String, String> data = new HashMap<>();
        HttpUtils.getInstance().doPost(url, data, this, iCallBack);
    }
}
