package com.ixsazo.petlove.home.GrabbingOrders;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;

import java.util.List;

/**
 * Callbacks of the grab-orders screen; each one only follows a code-200 reply.
 */
public interface GrabbingOrdersView extends IBaseView {

    void handleGoodsData(List<GrabbingOrdersBean> list);

    /**
     * Receives the WeChat prepay parameters for the order being grabbed.
     */
    void wxGrabOrderPay(WxBean bean);

    /**
     * Receives the users who have grabbed orders, for their avatars.
     */
    void numberObtain(List<GraddingBean> list);
}
