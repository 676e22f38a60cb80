/*
 * View callbacks for a completed add or modify request and for a loaded list of area entries.
 */
package com.ixsazo.petlove.my.settings.address.add.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.settings.address.tertiaryaddress.TertiaryAddressBean;

import java.util.List;

public interface IAddAddressView extends IBaseView {
    void handleSuccess();

    void terhandleSuccess(List<TertiaryAddressBean> data);
}
