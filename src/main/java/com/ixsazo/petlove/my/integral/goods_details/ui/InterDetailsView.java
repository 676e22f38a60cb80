/*
 * Callback the details presenter uses to hand a loaded product over.
 */
package com.ixsazo.petlove.my.integral.goods_details.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface InterDetailsView extends IBaseView {
    void InterDetailsSuccess(IntegralGoodsDetailsBean bean);

}
