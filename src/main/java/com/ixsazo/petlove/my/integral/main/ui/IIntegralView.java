/*
 * Callbacks through which IntegralPresenter hands the view the point data, the product list and
 * the turntable list, each only after a response with code 200.
 */
package com.ixsazo.petlove.my.integral.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.integral.main.model.bean.IntegralBean;
import com.ixsazo.petlove.my.integral.shop.IntegralShopBean;
import com.ixsazo.petlove.my.turntable.ui.TurntableBean;

import java.util.List;

public interface IIntegralView extends IBaseView {
    //回写积分接口
    void handleIntegral(IntegralBean bean);


    //回写积分商品列表
    void IntegralShopSuccess(List<IntegralShopBean> bean);
    //回写转盘列表
    void handleTeamSuccess(List<TurntableBean> bean);
}
