/*
 * Builds form parameters for three address endpoints and passes each request to HttpUtils with
 * this model as the tag, so cancel can drop them together. Insert and modify send the same five
 * fields, with modify adding id, and both go through doPostWithToken. The area lookup sends only
 * parentId, through plain doPost.
 */
package com.ixsazo.petlove.my.settings.address.add.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class AddAddressModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * acquiescence is a string; the activity sends "1" when its switch is on and "0" when it is
     * off.
     */
    public void addAddress(String receiver, String phone, String area, String address, String acquiescence, ICallBack iCallBack) {
        String url = C.BASE_URL + "/address/insertAddress";
        Map<String, String> params = new HashMap<>();
        params.put("receiver", receiver);
        params.put("phone", phone);
        params.put("area", area);
        params.put("address", address);
        params.put("acquiescence", acquiescence);
        HttpUtils.getInstance().doPostWithToken(url, params, this, iCallBack);
    }
    /**
     * Uses the same keys as addAddress plus id, so the two requests differ only in path and id.
     */
    public void remakeAddress(String receiver, String phone, String area, String address,
                              String acquiescence,String id, ICallBack iCallBack) {
        String url = C.BASE_URL + "/address/modifyAddress";
        Map<String, String> params = new HashMap<>();
        params.put("receiver", receiver);
        params.put("phone", phone);
        params.put("area", area);
        params.put("address", address);
        params.put("acquiescence", acquiescence);
        params.put("id", id);
        HttpUtils.getInstance().doPostWithToken(url, params, this, iCallBack);
    }

    /**
     * Requests the areas under parentId; the presenter reads the reply as a list of
     * TertiaryAddressBean.
     */
    public void appuserarea(String parentId, ICallBack iCallBack) {

        String url = C.BASE_URL + "/appuser/area";
        Map<String, String> params = new HashMap<>();
        params.put("parentId", parentId);
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }
}
