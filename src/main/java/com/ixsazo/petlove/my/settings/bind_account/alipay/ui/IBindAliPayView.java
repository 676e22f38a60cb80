/*
 * Callbacks the presenter uses to hand the results of adding, loading and editing the Alipay
 * account back to the screen.
 */
package com.ixsazo.petlove.my.settings.bind_account.alipay.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;

public interface IBindAliPayView extends IBaseView {
    void handleSuccess();

    void handleData(BindAliPayBean bean);

    void handleRemakeSuccess();
}
