/*
 * Callbacks the presenter uses to hand the screen the loaded address list and the id of a
 * confirmed deletion.
 */
package com.ixsazo.petlove.my.settings.address.list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public interface IAddressListView extends IBaseView {
    void handleSuccess(List<AddressListBean> data);
    void handleDeleteSuccess(String id);
}
