/*
 * Callback contract through which a presenter hands a loaded list of pet sale listings to the
 * screen that shows them.
 */
package com.ixsazo.petlove.buy_or_sell.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.buy_or_sell.main.model.bean.PetSellListBean;

import java.util.List;

public interface IPetSellListView extends IBaseView
{
    void handleListSuccess(List<PetSellListBean> list);
}
