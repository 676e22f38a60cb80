/*
 * Requests the exchange records through ChangeRecordModel and passes the list to the attached view
 * when the response code is 200; any other code is dropped without a message. It checks the view
 * before sending and again in the callback, because the view may detach while the request is
 * running. cancel forwards to the model.
 */
package com.ixsazo.petlove.my.integral.record.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.integral.record.model.ChangeRecordModel;
import com.ixsazo.petlove.my.integral.record.ui.ChangeRecordBean;
import com.ixsazo.petlove.my.integral.record.ui.ChangeRecordView;

import java.util.List;

public class ChangeRecordPresenter  extends BasePresenter<ChangeRecordView> {

    private ChangeRecordModel model = new ChangeRecordModel();

    @Override
    public void cancel() {
        model.cancel();
    }


    public void subexchangeRecord() {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.subexchangeRecord(new JsonCallBack1<BaseBean<List<ChangeRecordBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ChangeRecordBean>> baseBean) {
                if (!isViewAttached()) return;
                if (baseBean.getCode() == 200) {
                    getView().ChangeRecordSuccess(baseBean.getData());
                }
            }
        });
    }
}
