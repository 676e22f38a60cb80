/*
 * Callbacks the submit presenter uses to hand the view the address list and, after a successful
 * order post, the created order beans; toasts come from IBaseView.
 */
package com.ixsazo.petlove.buy_or_sell.submit.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.submit.model.bean.SubmitOrderBean;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public interface IPetSubmitOrderView extends IBaseView {
    void handleSuccess(List<AddressListBean> data);
    void handleSubmitSuccess(List<SubmitOrderBean> data);
}
