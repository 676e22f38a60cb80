/*
 * Callbacks through which the presenter delivers details, favourite state, WeChat order data,
 * balance-payment completion and the pay-fee parameter; toast is inherited from IBaseView.
 */
package com.ixsazo.petlove.buy_or_sell.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.buy_or_sell.details.model.bean.PetSellDetailsBean;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;
import com.ixsazo.petlove.home.goods.ui.GoodsDetailsBeana;

public interface IPetSellDetailsView extends IBaseView {

    void handleSuccess(PetSellDetailsBean bean);

    void handleWxPaySuccess(WxBean bean);

    void handleBalancePaySuccess();

    void favoriteshandleSuccess(GoodsDetailsBeana data);

    void LotteryRulesSuccess(LotteryRulesBean data);
}
