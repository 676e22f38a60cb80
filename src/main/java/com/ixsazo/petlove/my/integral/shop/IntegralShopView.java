/*
 * Callback through which the shop presenter hands a loaded product list to the screen.
 */
package com.ixsazo.petlove.my.integral.shop;

import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface IntegralShopView extends IBaseView {
    void IntegralShopSuccess(List<IntegralShopBean> list);

}
