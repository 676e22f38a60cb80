/*
 * Result callbacks for the video feed screen, extending the base view contract; VideoFragment
 * implements every method here, passing list, comment, like, follow and statistics results to its
 * views, and leaves several of them empty.
 */
package com.ixsazo.petlove.video.main.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;

import java.util.List;

public interface IVideoView extends IBaseView {
    void videoListSuccess(List<VideoListsuccesBean> listBeanList);
    void videocommentListSuccess(List<CommentListBean> listBeanList);
    /**
     * VideoFragment takes this call to mean a comment was posted: it reloads that video's comment
     * list and hides the keyboard.
     */
    void videoListbeanSuccess(BaseBean addfollow);
    void handleListSuccess(List<VideoListBean.DataBean> list);
    void statisticsSuccess(StatisticsBean bean);
    void addLiketSuccess(UserVideoBean bean);
    void addLiketSuccesss(UserVideoBean bean);
    void followStateSuccess(SettleStartBean bean);
    void userVideoDeleteSuccess(BaseBean bean);
    void usercurrentVideoListSuccess();
}
