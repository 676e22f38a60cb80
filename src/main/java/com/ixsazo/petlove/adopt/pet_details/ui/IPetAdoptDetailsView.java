/*
 * Callbacks the presenter invokes on the detail screen, one per successful request type.
 */
package com.ixsazo.petlove.adopt.pet_details.ui;

import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

public interface IPetAdoptDetailsView extends IBaseView {
    /**
     * Receives the adoption record loaded by getData.
     */
    void handleSuccess(AdoptPetBean data);

    void handleDeleteSuccess();

    void handleBalancePaySuccess();

    void handleWxPaySuccess(WxBean wxBean);

    void LotteryRulesSuccess(LotteryRulesBean data);
}
