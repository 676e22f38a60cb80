/*
 * Callbacks through which the presenter delivers the navigation tab list and the user statistics
 * to the screen.
 */
package com.ixsazo.petlove.video.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;

import java.util.List;

/** 列表导航Tab标题 VideoNavigationView */
public interface VideoNavigationView extends IBaseView {

    void appVideoNavigationListSuccess(List<VideoNavigationBean> data);
    void statisticsSuccess(StatisticsBean data);
    
}
