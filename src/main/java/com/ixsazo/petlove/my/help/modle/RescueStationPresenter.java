/*
 * Turns screen requests into model calls and hands the results back to the attached
 * RescueStationView. cancel() passes through to the model.
 */
package com.ixsazo.petlove.my.help.modle;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class RescueStationPresenter extends BasePresenter<RescueStationView> {
    private RescueStationModel model = new RescueStationModel();

    @Override
    public void cancel() {
        model.cancel();
    }
    public void getrescueStationlist(String state, String isAdopt) {
        // When this check is true, the call returns without a request, so the view gets no
        // callback.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getrescueStationlist(state,isAdopt,new JsonCallBack1<BaseBean<List<HomeAdoptBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeAdoptBean>> t) {
                // The view may have detached while the request was in flight, so the result is
                // dropped in that case.
                if (!isViewAttached()) {
                    return;
                }
                // Only a 200 code reaches handleAdoptData. Any other code is ignored, and the list
                // on screen stays as it was.
                if (t.getCode() == 200) {
                    getView().handleAdoptData(t.getData());
                }

            }
        });

    }  public void getmodify(String adoptId, String isAdopt) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getmodify(adoptId,isAdopt,new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean t) {
                if (!isViewAttached()) {
                    return;
                }

                // Unlike the list call, this result goes to the view whatever its code.
                getView().handlemodify(t);
            }
        });

    }
}
