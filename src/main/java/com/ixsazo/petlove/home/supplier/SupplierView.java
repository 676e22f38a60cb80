/*
 * Callback the supplier screen implements to receive a loaded list of goods.
 */
package com.ixsazo.petlove.home.supplier;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;

import java.util.List;

public interface SupplierView  extends IBaseView {

    void handleGoodsData(List<HomeGoodsBean> list);
}
