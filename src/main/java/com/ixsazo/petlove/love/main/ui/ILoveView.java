/*
 * The callbacks LovePresenter uses to hand the love screen its approval status and its tab
 * categories.
 */
package com.ixsazo.petlove.love.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public interface ILoveView extends IBaseView {
    /**
     * Receives the raw approval status string, which may be null.
     */
    void handleSuccess(String approvalStatus);

    void handleTabSuccess(List<PetCategoryBean> list);
}
