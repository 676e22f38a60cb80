/*
 * Loads the points records for the details view. getList skips the call when the view is detached
 * or the network is down, and passes the list to the view only when the reply code is 200.
 */
package com.ixsazo.petlove.my.integral.details.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.details.model.IntegralDetailsModel;
import com.ixsazo.petlove.my.integral.details.ui.IIntegralDetailsView;
import com.ixsazo.petlove.my.integral.main.model.bean.IntegralBean;

import java.util.List;

public class IntegralDetailsPresenter extends BasePresenter<IIntegralDetailsView> {
    private IntegralDetailsModel model = new IntegralDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
    }


    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(new JsonCallBack1<BaseBean<List<IntegralBean>>>() {


            @Override
            public void onSuccess(BaseBean<List<IntegralBean>> data) {
                // Replies that arrive after the view has detached are dropped.
                if (!isViewAttached()) {
                    return;
                }
                // Other codes are ignored here with no toast, so the list already on screen stays
                // as it is.
                if (data.getCode() == 200) {
                    getView().handleList(data.getData());
                }

            }
        });
    }
}
