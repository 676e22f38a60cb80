/*
 * Profile-screen callbacks for user info, the service hotline and the monthly-income Double, each
 * called after a 200 response.
 */
package com.ixsazo.petlove.my.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.main.model.bean.CustomerPhoneBean;
import com.ixsazo.petlove.my.main.model.bean.UserBean;

/**
 *  用于实时更新 View 界面
 */
public interface IMyView extends IBaseView {

    void handleUserInfoSuccess(UserBean bean);
    void handlePhoneSuccess(CustomerPhoneBean bean);
    void handleSuccess(Double d);
}
