/*
 * Callbacks a goods-details screen receives when details load, when a favorite toggle returns, and
 * when adding to the cart succeeds.
 */
package com.ixsazo.petlove.home.goods.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;

public interface IGoodsDetailsView extends IBaseView {

    void handleGoodsDetailsSuccess(GoodsBean bean);

    void favoriteshandleSuccess(GoodsDetailsBeana bean);

    void handleAddCartSuccess();
}
