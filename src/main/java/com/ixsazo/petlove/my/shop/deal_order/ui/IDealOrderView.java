/*
 * Contract the deal-order presenter uses to hand a fetched order list to the screen.
 */
package com.ixsazo.petlove.my.shop.deal_order.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.shop.deal_order.model.bean.DealOrderBean;

import java.util.List;

public interface IDealOrderView extends IBaseView {
    void handleList(List<DealOrderBean> list);
}
