/*
 * The one callback the franchise application presenter needs beyond IBaseView: it is told when the
 * server accepted the application.
 */
package com.ixsazo.petlove.my.settle.person.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IApplyPersonSettleInView extends IBaseView {

    void handleSuccess();
}
