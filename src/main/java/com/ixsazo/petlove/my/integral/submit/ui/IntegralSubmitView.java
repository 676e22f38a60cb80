/*
 * Callbacks the submit presenter invokes on the screen, each only after a response code of 200.
 */
package com.ixsazo.petlove.my.integral.submit.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.integral.submit.model.IntegralSubmitOrderBean;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

/**
 *  用于实时更新 View 界面
 */
public interface IntegralSubmitView extends IBaseView {

    void setinsertOrder(IntegralSubmitOrderBean bean);

    void setAddressBean(List<AddressListBean> beans);

    /**
     * Takes no argument, because payment success carries no data.
     */
    void handleSuccess();
}
