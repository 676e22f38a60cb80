/*
 * Callback contract the presenter uses to hand a successful list to the screen.
 */
package com.ixsazo.petlove.adopt.publish_list.ui;

import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface IPublishAdoptListView extends IBaseView {

    void handleListSuccess(List<AdoptPetBean> list);
}
