/*
 * View contract for the followed-shops screen, adding one callback that receives the loaded shop
 * list.
 */
package com.ixsazo.petlove.shop.follow.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.shop.follow.model.bean.FollowShopBean;

import java.util.List;

public interface IFollowShopView extends IBaseView {
    void handleListSuccess(List<FollowShopBean> list);
}
