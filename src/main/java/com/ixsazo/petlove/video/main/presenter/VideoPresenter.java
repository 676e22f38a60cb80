/*
 * Connects IVideoView screens to VideoModel. Each public method checks that a view is attached and
 * the network is up, then sends one request. Its callback parses the response and calls one view
 * method on success. Some callbacks receive typed BaseBean objects through JsonCallBack1, and
 * others parse the raw string with Gson into a specific bean. Most paths check the response code,
 * but the success value differs: getVideoList accepts 0, while the others accept 200.
 * postuserVideoDelete checks no code. Only some paths show a toast on failure.
 */
package com.ixsazo.petlove.video.main.presenter;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.VideoModel;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.main.ui.IVideoView;

import java.util.List;

public class VideoPresenter extends BasePresenter<IVideoView> {
    /**
     * A single model instance shared by every request, so cancel() stops all of them together.
     */
    private VideoModel model = new VideoModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getVideoList() {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getVideoList(new JsonCallBack() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached())    return;
                // Parses the raw JSON itself, and here success is code 0, not 200; any other code
                // is ignored and the view is not told.
                VideoListBean videoListBean = new Gson().fromJson(result, VideoListBean.class);
                if (videoListBean.getCode() == 0) {
                    getView().handleListSuccess(videoListBean.getData());
                }
            }
        });
    }

    public void poststatistics(String userId) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.poststatistics(userId, new JsonCallBack1<BaseBean<StatisticsBean>>() {
            @Override
            public void onSuccess(BaseBean<StatisticsBean> statisticsBeanBaseBean) throws Exception {
                if (!isViewAttached())    return;
                // A code other than 200 is dropped without a toast, unlike in
                // VideoNavigationPresenter.
                if (statisticsBeanBaseBean.getCode() == 200) {
                    getView().statisticsSuccess(statisticsBeanBaseBean.getData());

                }
            }

        });

    }



    //个人中心的的点赞
    public void postusercurrentVideoList(String type) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        //个人中心的的点赞
        model.postusercurrentVideoList(type, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                // Stops here when the view was detached while the request was running.
                if (!isViewAttached())
                    return;
                int code = baseBean.getCode();
                if (code == 200) {
                    // Only signals success; no response data reaches the view.
                    getView().usercurrentVideoListSuccess();
                }
            }

        });

    }

    //关注
    public void postinsertAppUserAttention(String userId) {

        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.postinsertAppUserAttention(userId, new JsonCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                if (!isViewAttached())
                    return;
                // Follow and follow-state responses both parse into SettleStartBean and go to the
                // same followStateSuccess callback, so the view handles both the same way.
                SettleStartBean bean = new Gson().fromJson(result, SettleStartBean.class);

                if (bean.getCode() == 200) {
                    getView().followStateSuccess(bean);
                } else {
                    getView().toast(bean.getMsg());
                }
            }

        });

    }

    //查询是否关注
    public void postfollowState(String followedUserId) {

        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.postfollowState(followedUserId, new JsonCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                if (!isViewAttached())
                    return;
                // For a code other than 200, the server's msg is shown in a toast.
                SettleStartBean bean = new Gson().fromJson(result, SettleStartBean.class);
                if (bean.getCode() == 200) {
                    getView().followStateSuccess(bean);
                } else {
                    getView().toast(bean.getMsg());
                }
            }

        });
    }

    //分类详情
    public void postvideoList(String id, String videoNavigationId, int pageNum) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        // The onStart and onFinished overrides only call super and change no behaviour.
        model.postvideoList(id, videoNavigationId, pageNum, new JsonCallBack1<BaseBean<List<VideoListsuccesBean>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onSuccess(BaseBean<List<VideoListsuccesBean>> succesBean) throws Exception {
                if (!isViewAttached())
                    return;
                // Codes other than 200 are ignored, so the list is not updated and no message is
                // shown.
                if (succesBean.getCode() == 200) {
                    getView().videoListSuccess(succesBean.getData());
                }
            }
             @Override
            public void onFinished() {
                super.onFinished();
            }
        });

    }

    public void postvideocommentList(String userVideoId) {

        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.postvideocommentList(userVideoId, new JsonCallBack1<BaseBean<List<CommentListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CommentListBean>> succesBean) throws Exception {
                if (!isViewAttached())
                    return;
                if (succesBean.getCode() == 200) {
                    // The comment list is passed as received; a code other than 200 gives the view
                    // nothing.
                    getView().videocommentListSuccess(succesBean.getData());
                }

            }
        });

    }


    // 添加评论
    public void postaddVideoComment(String userVideoId, String content) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.postaddVideoComment(userVideoId,content,new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                if (!isViewAttached())
                    return;
                // Both branches show the server message; only success also passes the bean to
                // videoListbeanSuccess, for example so the comment list can be refreshed.
                if (baseBean.getCode() == 200) {
                    getView().toast(baseBean.getMsg());
                    getView().videoListbeanSuccess(baseBean);
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }

        });

    }

    //对评论点赞
    public void postaddLike(String id) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.postaddLike(id, new JsonCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                // Parses the raw result into UserVideoBean and passes it to addLiketSuccesss
                // (three s) only when the code is 200.
                UserVideoBean userVideoBean = new Gson().fromJson(result, UserVideoBean.class);
                if (userVideoBean.getCode() == 200) {
                    getView().addLiketSuccesss(userVideoBean);
                }
            }

        });


    }


    //点赞视频
    public void postaddUserVideoattention(String userVideoId) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.postaddUserVideoattention(userVideoId, new JsonCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                // Same parsing as postaddLike, but the result goes to addLiketSuccess, the
                // separate video-like callback.
                UserVideoBean userVideoBean = new Gson().fromJson(result, UserVideoBean.class);
                if (userVideoBean.getCode() == 200) {
                    getView().addLiketSuccess(userVideoBean);
                }
            }
        });

    }

    /**
     * 查询视频List
     */
    public void postuserVideoList(String type, String id, int pageNum ) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        // Uses the same videoListSuccess callback as postvideoList, so the view cannot tell which
        // list the data came from.
        model.postuserVideoList(type, id, pageNum,new JsonCallBack1<BaseBean<List<VideoListsuccesBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<VideoListsuccesBean>> succesBean) throws Exception {
                    if (!isViewAttached())
                        return;
                    if (succesBean.getCode() == 200) {
                        getView().videoListSuccess(succesBean.getData());

                    }

            }
        });

    }

    public void postuserVideoDelete(String userVideoId) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.postuserVideoDelete(userVideoId, new JsonCallBack1<BaseBean>() {

            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator is shown from onStart, before any response is available.
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean succesBean) throws Exception {
                    if (!isViewAttached())
                        return;
                    // Forwards the bean whatever its code, so the view must check success itself
                    // and hide the loading indicator.
                    getView().userVideoDeleteSuccess(succesBean);

            }
        });

    }
}
