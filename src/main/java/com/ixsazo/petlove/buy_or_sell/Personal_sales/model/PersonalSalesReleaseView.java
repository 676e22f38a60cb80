/*
 * Screen callbacks the presenter fires with the category list, the uploaded image URLs and the raw
 * add-sale response. Loading and toast come from IBaseView.
 */
package com.ixsazo.petlove.buy_or_sell.Personal_sales.model;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.http.bean.BaseBean;

import java.util.List;

public interface PersonalSalesReleaseView extends IBaseView {
    void handleListSuccess(List<PetCategoryBean> mList);
    void handleUrlSuccess(List<String> url);
    void BeanhandleUrlSuccess(BaseBean bean);
}
