/*
 * Receives the presenter's results: one callback per request, both with the same LotteryRulesBean
 * type, plus the toast it inherits from IBaseView.
 */
package com.ixsazo.petlove.my.turntable.RichText.model;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

public interface RichTextView extends IBaseView {

    void LotteryRulesSuccess(LotteryRulesBean list);

    void appRuleSuccess(LotteryRulesBean list);
}
