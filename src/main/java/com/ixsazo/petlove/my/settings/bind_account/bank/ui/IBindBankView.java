/*
 * Callbacks that BindBankPresenter uses to report a finished bind, the fetched account data and a
 * finished edit.
 */
package com.ixsazo.petlove.my.settings.bind_account.bank.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;

public interface IBindBankView extends IBaseView {

    void handleSuccess();

    void handleData(BindAliPayBean data);

    void handleRemakeSuccess();
}
