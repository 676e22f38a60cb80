/*
 * Callbacks the turntable presenter uses to hand back a draw result, a draw failure, the user's
 * prize records and a turntable list.
 */
package com.ixsazo.petlove.my.turntable.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.turntable.model.DialogPrizeBean;
import com.ixsazo.petlove.my.turntable.model.LotteryBean;

import java.util.List;

public interface TurntableView extends IBaseView {

    void handleTeamSuccess(List<TurntableBean> list);
    void lotterSuccess(LotteryBean list);
    void lotterFailed();
    void userLotteryRecordSuccess(List<DialogPrizeBean> list);
}
