/*
 * Lets the presenter report an accepted join application back to the screen.
 */
package com.ixsazo.petlove.my.eroc.join_in.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IJoinInCenterView extends IBaseView {
    void handleSuccess();
}
