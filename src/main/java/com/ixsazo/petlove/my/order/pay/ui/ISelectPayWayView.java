/*
 * Callbacks the payment presenter invokes on its screen after a WeChat, balance or Alipay request
 * succeeds.
 */
package com.ixsazo.petlove.my.order.pay.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

public interface ISelectPayWayView extends IBaseView {
    void handleWxPaySuccess(WxBean data);
    void handleSuccess();
    void handleAliPay(String msg);
}
