/*
 * Callbacks through which the adoption screen receives the pet category list and the adoption
 * posts of one category.
 */
package com.ixsazo.petlove.adopt.main.ui;

import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface IAdoptPetView extends IBaseView {
    void handleListSuccess(List<PetCategoryBean> list);

    void handleAdoptListSuccess(List<AdoptPetBean> list);
}
