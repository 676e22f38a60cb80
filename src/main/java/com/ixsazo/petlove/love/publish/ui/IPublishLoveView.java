/*
 * Callbacks a publish screen receives: a list of image URL strings, a list of pet categories, and
 * a publish-success signal.
 */
package com.ixsazo.petlove.love.publish.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public interface IPublishLoveView extends IBaseView {
    void handleUrlSuccess(List<String> imgUrls);

    void handlePetSuccess(List<PetCategoryBean> petCategoryBeans);

    void handlePublishSuccess();
}
