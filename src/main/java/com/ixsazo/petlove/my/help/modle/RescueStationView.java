/*
 * Callbacks that RescueStationPresenter invokes: one with the fetched adoption list, and one with
 * the raw result of the modify request.
 */
package com.ixsazo.petlove.my.help.modle;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.http.bean.BaseBean;

import java.util.List;

/**
 * 救助站领养列表
 */
public interface RescueStationView extends IBaseView {



        void handleAdoptData(List<HomeAdoptBean> adoptBeans);

    void handlemodify(BaseBean tBaseBean);
    }
