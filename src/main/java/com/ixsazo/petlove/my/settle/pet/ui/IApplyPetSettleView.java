/*
 * Callbacks the pet settle presenter uses to hand upload URLs, ID check results and submit success
 * back to the screen.
 */
package com.ixsazo.petlove.my.settle.pet.ui;

import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface IApplyPetSettleView extends IBaseView {


    void handleUrlSuccess(List<String> url);

    void handleSuccess();

    void handleCheckResult(CheckCardBean bean, boolean frontSuccess);
}
