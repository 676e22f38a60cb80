/*
 * Callbacks the publish presenter uses to hand the view the loaded pet labels and the pet
 * categories. Each is called only after a 200 response.
 */
package com.ixsazo.petlove.adopt.publish.ui;

import com.ixsazo.petlove.adopt.publish.model.bean.LabelBean;
import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public interface IPublishAdoptView extends IBaseView {

    void handleLabelList(List<LabelBean> labelBeans);
    void handlePetSuccess(List<PetCategoryBean> petCategoryBeans);
}
