/*
 * Drives the withdrawal screen. It fetches the bound Alipay account, the bound bank account and
 * the withdrawal rules, and it submits withdrawals, passing each result to the IWithdrawView. Each
 * public method returns early when no view is attached or the network is down, and each success
 * callback checks again that the view is attached. A 200 code sends the data to the matching view
 * handler; any other code shows the server message as a toast. cancel stops requests on all three
 * models.
 */
package com.ixsazo.petlove.my.balance.withdraw.main.presenter;

import android.util.Log;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.balance.withdraw.details.model.bean.WithdrawRulesBean;
import com.ixsazo.petlove.my.balance.withdraw.main.model.WithdrawModel;
import com.ixsazo.petlove.my.balance.withdraw.main.ui.IWithdrawView;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.BindAliPayModel;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;
import com.ixsazo.petlove.my.settings.bind_account.bank.model.BindBankModel;

public class WithdrawPresenter extends BasePresenter<IWithdrawView> {
    /**
     * Each model cancels only its own requests, so cancel has to call all three.
     */
    private WithdrawModel model = new WithdrawModel();
    private BindAliPayModel bindAliPayModel = new BindAliPayModel();
    private BindBankModel bindBankModel = new BindBankModel();

    @Override
    public void cancel() {
        model.cancel();
        bindAliPayModel.cancel();
        bindBankModel.cancel();
    }

    /**
     * type is passed unchanged to BindAliPayModel.getData, which decides which account lookup is
     * made.
     */
    public void getAliPay(String type) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        bindAliPayModel.getData(type, new JsonCallBack1<BaseBean<BindAliPayBean>>() {
            @Override
            public void onSuccess(BaseBean<BindAliPayBean> response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getCode() == 200) {
                    getView().handleData(response.getData());
                } else {
                    getView().toast(response.getMsg());
                }
            }
        });
    }

    public void getBank() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The bank response is parsed as BindAliPayBean, the same bean type the Alipay lookup
        // uses, and is then delivered to handleBankData.
        bindBankModel.getData(new JsonCallBack1<BaseBean<BindAliPayBean>>() {
            @Override
            public void onSuccess(BaseBean<BindAliPayBean> response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getCode() == 200) {
                    getView().handleBankData(response.getData());
                } else {
                    getView().toast(response.getMsg());
                }
            }

            // Adds only a log line, after the parent's own onFinished handling has run.
            @Override
            public void onFinished() {
                super.onFinished();
                Log.i("getData", "getData=");
            }

        });
    }

    public void getRules() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getRules(new JsonCallBack1<BaseBean<WithdrawRulesBean>>() {
            @Override
            public void onSuccess(BaseBean<WithdrawRulesBean> response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getCode() == 200) {
                    getView().handleRules(response.getData());
                } else {
                    getView().toast(response.getMsg());
                }
            }
        });
    }

    public void withdraw(String amount, String type, String password) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The body is read as a plain BaseBean because only the code and message are used; a 200
        // code calls handleSuccess with no data.
        model.withdraw(amount, type, password, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast(response.getMsg());
                }
            }
        });
    }
}
