/*
 * Callback contract through which a presenter hands the loaded pet categories to the trading
 * screen.
 */
package com.ixsazo.petlove.buy_or_sell.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public interface IPetSellView extends IBaseView
{
    void handleListSuccess(List<PetCategoryBean> list);
}
