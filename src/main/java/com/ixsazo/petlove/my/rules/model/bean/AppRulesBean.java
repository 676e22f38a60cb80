package com.ixsazo.petlove.my.rules.model.bean;

import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

/**
 * Reply of /my/appRuleType for the rules screen. It is the same reply RichTextActivity reads as
 * LotteryRulesBean; only appRule (AppRuleBean, with the HTML in content) is used here.
 */
public class AppRulesBean extends LotteryRulesBean {
}
