/*
 * Callbacks the order-submission presenter uses to hand results to its screen: the loaded address
 * list and the orders the server created.
 */
package com.ixsazo.petlove.my.order.submit.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.submit.model.bean.SubmitOrderBean;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public interface ISubmitOrderView extends IBaseView {
    void handleSuccess(List<AddressListBean> data);

    void handleSubmitSuccess(List<SubmitOrderBean> data);
}
