/*
 * The callbacks OrderDetailsPresenter uses to push countdown text and request results.
 */
package com.ixsazo.petlove.my.order.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IOrderDetailsView extends IBaseView {
    void handleTime(String time);

    void refresh();

    void handleDeleteSuccess();

    void handleReceiveSuccess();

}
