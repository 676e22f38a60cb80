/*
 * Result callbacks the main screen implements: pet categories, a settle-start bean, the result of
 * an insert request and a list of app version records.
 */
package com.ixsazo.petlove.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.settle.SettleStartBean;

import java.util.List;

public interface IMainView extends IBaseView {
    void handleListSuccess(List<PetCategoryBean> data);

    void applyAdoptionByUserIdSuccess(SettleStartBean bean);

    void postinsertSuccess(BaseBean bean);

    void appVersionUpdate(List<AppversionBean> data);


}
