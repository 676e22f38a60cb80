/*
 * Callbacks the merchant information presenter uses to hand results to its screen, alongside the
 * toast it inherits from IBaseView.
 */
package com.ixsazo.petlove.my.settle.complete.model;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;

public interface CompleteInformationView extends IBaseView{

    /**
     * Receives the create reply, and also the upload reply when its code is not 200, or an empty
     * BaseBean when the upload fails.
     */
    void addcompilerSuccess(BaseBean baseBean);

    void addVideoSuccess(AddVideoBean addVideoBean);

}
