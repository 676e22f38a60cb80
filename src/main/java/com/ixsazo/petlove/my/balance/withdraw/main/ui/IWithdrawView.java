/*
 * Defines the callbacks the withdraw screen exposes, which receive bound-account lookups, the
 * withdrawal rules, and confirmation that a withdrawal request succeeded.
 */
package com.ixsazo.petlove.my.balance.withdraw.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.balance.withdraw.details.model.bean.WithdrawRulesBean;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;

public interface IWithdrawView extends IBaseView {

    void handleData(BindAliPayBean data);

    void handleBankData(BindAliPayBean data);

    void handleSuccess();

    void handleRules(WithdrawRulesBean data);

}
