/*
 * Callbacks the logistics presenter uses to hand results back to the screen: submit success, the
 * carrier lookup result and the uploaded image URLs.
 */
package com.ixsazo.petlove.my.order.refund.input_logistics.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.refund.input_logistics.model.bean.LogisticsBean;

import java.util.List;

public interface IInputLogisticsView extends IBaseView {
    void handleSuccess();
    void handleCompany(LogisticsBean company);
    void handleUrlSuccess(List<String> url);
}
