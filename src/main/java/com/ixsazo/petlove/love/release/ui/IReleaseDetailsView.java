/*
 * Callback the delete flow uses to tell the screen the entry was removed.
 */
package com.ixsazo.petlove.love.release.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IReleaseDetailsView extends IBaseView {

    void  handleDeleteSuccess();
}
