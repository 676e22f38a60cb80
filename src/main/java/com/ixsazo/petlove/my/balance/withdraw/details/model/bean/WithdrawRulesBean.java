package com.ixsazo.petlove.my.balance.withdraw.details.model.bean;

import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

/**
 * The app's parameter list (the reply LotteryRulesBean reads) as the withdraw screen reads it:
 * the minimum amount, the multiple an amount must be of, and the fee rate, each in value.
 */
public class WithdrawRulesBean extends LotteryRulesBean {

    private ParameterBean withdrawalStandard;
    private ParameterBean withdraWalmultiple;
    private ParameterBean handlingfee;

    public ParameterBean getWithdrawalStandard() {
        return withdrawalStandard;
    }

    public ParameterBean getWithdraWalmultiple() {
        return withdraWalmultiple;
    }

    public ParameterBean getHandlingfee() {
        return handlingfee;
    }
}
