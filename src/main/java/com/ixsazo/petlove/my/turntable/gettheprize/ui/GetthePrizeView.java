/*
 * Lists the callbacks the prize-claim presenter calls: setAddressBean receives the address list
 * and winningprizeAdd receives the server message after a submission succeeds.
 */
package com.ixsazo.petlove.my.turntable.gettheprize.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public interface GetthePrizeView extends IBaseView {
    void winningprizeAdd(String isSuccess);

    void setAddressBean(List<AddressListBean> addressBean);

}
