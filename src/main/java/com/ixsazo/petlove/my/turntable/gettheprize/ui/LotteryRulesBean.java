package com.ixsazo.petlove.my.turntable.gettheprize.ui;

/**
 * Reply of the app's parameter list and rule texts, keyed by name. Each parameter holds a number
 * (the unlock fees adoptingPay, buyingandsellingPay and datingPay) or an HTML text in remarks (the
 * rule pages). appRule holds the agreement asked for by type, as HTML in content. A reply carries
 * only the keys asked for; the others stay null.
 */
public class LotteryRulesBean {

    private ParameterBean adoptingPay;
    private ParameterBean buyingandsellingPay;
    private ParameterBean datingPay;
    private ParameterBean lotteryRules;
    private ParameterBean videoRules;
    private ParameterBean operationCenter;
    private ParameterBean memberUpgradeRules;
    private AppRuleBean appRule;

    public ParameterBean getAdoptingPay() {
        return adoptingPay;
    }

    public ParameterBean getBuyingandsellingPay() {
        return buyingandsellingPay;
    }

    public ParameterBean getDatingPay() {
        return datingPay;
    }

    public ParameterBean getLotteryRules() {
        return lotteryRules;
    }

    public ParameterBean getVideoRules() {
        return videoRules;
    }

    public ParameterBean getOperationCenter() {
        return operationCenter;
    }

    public ParameterBean getMemberUpgradeRules() {
        return memberUpgradeRules;
    }

    public AppRuleBean getAppRule() {
        return appRule;
    }

    /**
     * One app parameter: a number in value, or a text in remarks.
     */
    public static class ParameterBean {

        private double value;
        private String remarks;

        public double getValue() {
            return value;
        }

        public String getRemarks() {
            return remarks;
        }
    }

    /**
     * One agreement text, as HTML.
     */
    public static class AppRuleBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
