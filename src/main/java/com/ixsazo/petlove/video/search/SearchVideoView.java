/*
 * Callback contract that the search presenter uses to hand parsed replies to the screen, one
 * method per kind of request. SearchVideoActivity acts only on videoListSuccess.
 */
package com.ixsazo.petlove.video.search;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;

import java.util.List;

public interface SearchVideoView extends IBaseView {
    void videoListSuccess(List<VideoListsuccesBean> list);

    void videoListbeanSuccess(BaseBean bean);

    void addLiketSuccess(UserVideoBean bean);

    void videocommentListSuccess(List<CommentListBean> list);

    void followStateSuccess(int bean);
}
