/*
 * Lists the callbacks the payment presenter makes, one for each payment method; toasts come from
 * IBaseView.
 */
package com.ixsazo.petlove.my.integral.Integral_payment.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

/**
 * description：支付功能统一
 */

public interface IntegralPaymentView extends IBaseView {
    //处理支付成功后的接口调整
    void handleAliPay(String msg);

    void handleWxPaySuccess(WxBean data);

    void handleSuccess();
}
