/*
 * Callback the presenter uses to hand a successful income result to the screen.
 */
package com.ixsazo.petlove.my.shop.income.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.shop.income.model.bean.IncomeBean;

public interface IIncomeView extends IBaseView
{
    void handleSuccess(IncomeBean data);

}
