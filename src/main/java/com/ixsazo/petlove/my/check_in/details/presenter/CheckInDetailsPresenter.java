/*
 * Fetches check-in records through the model and passes them to the attached view. The result is
 * dropped if the view has gone or the response code is not 200. cancel forwards to the model,
 * aborting requests tagged with it.
 */
package com.ixsazo.petlove.my.check_in.details.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.check_in.details.model.CheckInDetailsModel;
import com.ixsazo.petlove.my.check_in.details.model.bean.CheckInDetailsBean;
import com.ixsazo.petlove.my.check_in.details.ui.ICheckInDetailsView;

import java.util.List;

public class CheckInDetailsPresenter extends BasePresenter<ICheckInDetailsView> {
    private CheckInDetailsModel model = new CheckInDetailsModel();
    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(){
        // Skips the request entirely when no view is attached or the network is down; the view
        // gets no callback in that case.
        if (unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getList(new JsonCallBack1<BaseBean<List<CheckInDetailsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CheckInDetailsBean>> bean) {
                // Checked again because the view may detach while the request is in flight.
                if (!isViewAttached()){
                    return;
                }
                // Any code other than 200 is ignored without a callback, so the list on screen
                // stays as it was.
                if (bean.getCode() == 200){
                    getView().handleListSuccess(bean.getData());
                }
            }
        });
    }
}
