/*
 * Connects BindBankActivity to BindBankModel. Each public method first checks that a view is
 * attached and the network is up, then issues the matching model request and routes the response
 * back to the view. A code of 200 calls the view's success or data handler, and any other code
 * shows the server's message as a toast. Cancelling the presenter cancels the model's pending
 * requests.
 */
package com.ixsazo.petlove.my.settings.bind_account.bank.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;
import com.ixsazo.petlove.my.settings.bind_account.bank.model.BindBankModel;
import com.ixsazo.petlove.my.settings.bind_account.bank.ui.IBindBankView;

public class BindBankPresenter extends BasePresenter<IBindBankView> {

    /**
     * There is one model per presenter, so cancel reaches exactly the requests this presenter
     * started.
     */
    private BindBankModel model = new BindBankModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 提交绑定
     *
     * @param accountNo   账号
     * @param bankDeposit 开户行
     * @param accountName 名称
     */
    public void submit(String accountNo, String bankDeposit, String accountName) {
        // Stops before any request is made when the view is gone or the network is down.
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.submit(accountNo, bankDeposit, accountName, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The view may have detached while the request was in flight, so it is checked
                // again before use.
                if (!isViewAttached()) return;

                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 获取绑定的信息
     */
    public void getData() {
        if (unViewAttachedOrNetworkDisconnected()) return;

        // The payload is read as a BindAliPayBean, the same bean type the view's handleData
        // accepts.
        model.getData(new JsonCallBack1<BaseBean<BindAliPayBean>>() {
            @Override
            public void onSuccess(BaseBean<BindAliPayBean> bean) {
                if (!isViewAttached()) return;

                if (bean.getCode() == 200) {
                    getView().handleData(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 修改绑定的银行卡
     */
    public void remake(String accountNo, String bankDeposit, String accountName, String accountId) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.remake(accountNo, bankDeposit, accountName, accountId, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;

                if (bean.getCode() == 200) {
                    getView().handleRemakeSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
