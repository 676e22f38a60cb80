/*
 * View callback that receives the WxBean from a successful recharge request.
 */
package com.ixsazo.petlove.my.recharge;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

public interface RechargeView extends IBaseView {
    void handleWxPaySuccess(WxBean data);
}
