/*
 * Loads the withdrawal records for an IWithdrawDetailsView. getData returns early when no view is
 * attached or the network is down. Otherwise it asks WithdrawDetailsModel for the list and passes
 * a 200 response's data to the view's handleList. cancel forwards to the model so that its pending
 * requests are dropped.
 */
package com.ixsazo.petlove.my.balance.withdraw.details.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.balance.withdraw.details.model.WithdrawDetailsModel;
import com.ixsazo.petlove.my.balance.withdraw.details.model.bean.WithdrawDetailsBean;
import com.ixsazo.petlove.my.balance.withdraw.details.ui.IWithdrawDetailsView;

import java.util.List;

public class WithdrawDetailsPresenter extends BasePresenter<IWithdrawDetailsView> {
    /**
     * One model per presenter, so cancel only stops requests that this screen started.
     */
    private com.ixsazo.petlove.my.balance.withdraw.details.model.WithdrawDetailsModel model = new WithdrawDetailsModel();
    @Override
    public void cancel() {
        model.cancel();
    }

    public void getData() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(new JsonCallBack1<BaseBean<List<WithdrawDetailsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<WithdrawDetailsBean>> response) {
                // The screen can close while the request is running, so the view is checked again
                // before it is used.
                if(!isViewAttached()){
                    return;
                }
                // Any other code is dropped without a toast, so the screen keeps showing whatever
                // list it had before.
                if (response.getCode() == 200) {
                    getView().handleList(response.getData());
                }
            }
        });
    }
}
