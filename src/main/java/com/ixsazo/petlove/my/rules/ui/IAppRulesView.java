/*
 * View callback that receives the app rule object from a successful rules request.
 */
package com.ixsazo.petlove.my.rules.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.rules.model.bean.AppRulesBean;

public interface IAppRulesView extends IBaseView {
    void handleData(AppRulesBean.AppRuleBean appRuleBean);
}
