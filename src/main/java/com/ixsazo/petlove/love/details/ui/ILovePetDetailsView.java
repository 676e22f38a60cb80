/*
 * Lists the callbacks LovePetDetailsPresenter calls after a reply with code 200. Other codes go to
 * toast, which is inherited because it is not declared here.
 */
package com.ixsazo.petlove.love.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.details.model.bean.LoveMainPetBean;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

/**
 * 宠爱——宠物详情
 */
public interface ILovePetDetailsView extends IBaseView {

    void handleSuccess(LoveMainPetBean bean);
    void handleWxPaySuccess(WxBean bean);
    void handleBalancePaySuccess();

    void handleAliPay(String bean);
    void LotteryRulesSuccess(LotteryRulesBean bean);
}
