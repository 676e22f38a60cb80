/*
 * Lets the presenter pass a fetched list of order records back to the screen.
 */
package com.ixsazo.petlove.home.GrabbingOrders;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;

import java.util.List;

public interface OrderDetailsView extends IBaseView {
    void handleGoodsData(List<GrabbingOrdersBean> list);
}
