/*
 * Drives the balance screen through one BalanceModel. getBalance sends two independent requests,
 * one for the balance and one for the entry list. Their replies can arrive in either order and
 * reach the view through separate callbacks. getWidrawStatus hands the raw reply to the view.
 * Every request is tagged with the same model, so cancel stops all of them.
 */
package com.ixsazo.petlove.my.balance.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.balance.main.model.BalanceModel;
import com.ixsazo.petlove.my.balance.main.model.bean.BalanceBean;
import com.ixsazo.petlove.my.balance.main.ui.IBalanceView;

import java.util.List;

/**
 * Fetches the balance, its detail list and the withdraw status for the balance screen.
 */
public class BalancePresenter extends BasePresenter<IBalanceView> {
    /**
     * One model for all three requests, so model.cancel() reaches each request this presenter
     * started.
     */
    private BalanceModel model = new BalanceModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * Sends two requests: the balance itself and the list of balance entries.
     */
    public void getBalance() {
        // With no view or no network, nothing is sent and the view gets no callback.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getBalance(new JsonCallBack1<BaseBean<BalanceBean>>() {
            @Override
            public void onSuccess(BaseBean<BalanceBean> bean) {
                // A reply can come back after the screen is gone, so each callback checks the view
                // again before touching it.
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleBalance(bean.getData());
                } else {
                    // On any code other than 200, the server's message is toasted and the balance
                    // is left as it was.
                    getView().toast(bean.getMsg());
                }
            }
        });
        // This request is sent right away, without waiting for the balance reply, so a failure of
        // one does not stop the other.
        model.getBalanceList(new JsonCallBack1<BaseBean<List<BalanceBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BalanceBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Every reply goes to the view, whatever its code: the code itself is the status.
     */
    public void getWidrawStatus() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getWithdrawStatus(new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                // No code check here: the view decides from bean's code whether a new withdrawal
                // may start.
                getView().handleCode(bean);
            }
        });
    }
}
