/*
 * Contract through which the withdrawal-records presenter hands a loaded list to its screen.
 */
package com.ixsazo.petlove.my.balance.withdraw.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.balance.withdraw.details.model.bean.WithdrawDetailsBean;

import java.util.List;

public interface IWithdrawDetailsView extends IBaseView {
    void handleList(List<WithdrawDetailsBean> list);
}
