/*
 * Declares the callbacks through which the home screen receives each loaded result. Most deliver a
 * list of beans: banners, navigation entries, goods, adoption pets, sale pets, notices, pet
 * categories, sign-in dates, app versions and turntable entries. A few take a single value
 * instead: a status string, a posting response or a settlement bean.
 */
package com.ixsazo.petlove.home.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.home.main.model.bean.HomeBannerBean;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.main.model.bean.HomeKingKongNavigationBean;
import com.ixsazo.petlove.home.main.model.bean.HomeSellBean;
import com.ixsazo.petlove.home.notice.list.model.bean.NoticeListBean;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.main.ui.AppversionBean;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.my.turntable.ui.TurntableBean;

import java.util.List;

public interface IHomeView extends IBaseView {

    void handleTeamSuccess(List<TurntableBean> data);

    void handleBannerSuccess(List<HomeBannerBean> rotationImg);

    void HomeKingkong(List<HomeKingKongNavigationBean>  data);

    void handleGoodsData(List<HomeGoodsBean>  data);

    void handleAdoptData(List<HomeAdoptBean> data);

    void handleSellData(List<HomeSellBean>  data);
    /**
     * 请求状态
     */
    void handleStatusSuccess(String data);

    void handleListSuccess(List<NoticeListBean> data);
    void handleTabListSuccess(List<PetCategoryBean> data);

    void checkinDateSuccess(List<SignIinPointsBean> data);

    /**
     * Takes a single BaseBean response rather than a list.
     */
    void postinsertSuccess(BaseBean data);

    /**
     * Receives one settlement bean, not a list.
     */
    void applyAdoptionByUserIdSuccess(SettleStartBean baseBean);

    void appVersionUpdate(List<AppversionBean> data);


}
