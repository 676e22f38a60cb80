/*
 * Callbacks through which a presenter hands the balance screen its record list, the current
 * balance and a response code.
 */
package com.ixsazo.petlove.my.balance.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.balance.main.model.bean.BalanceBean;

import java.util.List;

public interface IBalanceView extends IBaseView {
    
    void handleListSuccess(
            List<BalanceBean> items);
    
    void handleBalance(
            BalanceBean bean);
    
    void handleCode(
            BaseBean bean);
}
