/*
 * View callbacks for the profile editor: the loaded profile, the save result code with 200 meaning
 * success, and the uploaded avatar URLs.
 */
package com.ixsazo.petlove.my.edit.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.main.model.bean.UserBean;

import java.util.List;

public interface IEditProfileView extends IBaseView {
    void handleUserInfoSuccess(UserBean userBean);

    void handleEditSuccess(int code);

    void handleUrlSuccess(List<String> url);
}
