/*
 * Connects the video detail view (typed as SearchVideoView) to VideoDetailsModel. Each public
 * method first returns early if the view is detached or the network is down. Otherwise it starts
 * the matching model request with a callback. The callback checks again that the view is still
 * attached, because it may have detached while the request was in flight. A code of 200 sends the
 * data to a view method, and any other code shows the server's msg as a toast. Most callbacks
 * receive a typed BaseBean through JsonCallBack1, but the video like parses raw JSON itself.
 */
package com.ixsazo.petlove.video.VideoDetails.presenter;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.VideoDetails.model.VideoDetailsModel;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.search.SearchVideoView;

import java.util.List;

public class VideoDetailsPresenter extends BasePresenter<SearchVideoView> {
    /**
     * A single model serves every request, so cancel() drops all requests this presenter has
     * started.
     */
    private VideoDetailsModel model = new VideoDetailsModel();
    @Override
    public void cancel() {
        model.cancel();
    }
    /**
     * 根据id查看视频详情
     */
    public void postvideoList(String userId, String userVideoId) {
        // This check runs before any request is made, so a detached view or lost network means no
        // call is sent at all.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postvideoList(userId,userVideoId,new JsonCallBack1<BaseBean<List<VideoListsuccesBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<VideoListsuccesBean>> bean) throws Exception {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // On success the data list goes to the view unchanged, whether it holds one
                    // video or several.
                    getView().videoListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    /**
     * 通过下位机id关注用户
     */
    public void postinsertAppUserAttention(String followedUserId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postinsertAppUserAttention(followedUserId,new JsonCallBack1<BaseBean<Integer>>(){
            @Override
            public void onSuccess(BaseBean<Integer> bean) throws Exception {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // The follow endpoint returns an Integer in data, and it is passed on as the
                    // new follow state.
                    getView().followStateSuccess(bean.getData().intValue());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    /**
     * 根据视频id点赞
     */
    public void postaddUserVideoattention(String userVideoId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postaddUserVideoattention(userVideoId,new JsonCallBack(){
            @Override
            public void onSuccess(String json) throws Exception {
                if (!isViewAttached()) return;
                // The raw JSON is parsed here into UserVideoBean, so the view receives the whole
                // parsed bean, including code and msg, and not just a data field.
                UserVideoBean bean = new Gson().fromJson(json, UserVideoBean.class);
                if (bean.getCode() == 200) {
                    getView().addLiketSuccess(bean);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    /**
     * 用户查看评论列表
     */
    public void postvideocommentList(String userVideoId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postvideocommentList(userVideoId,new JsonCallBack1<BaseBean<List<CommentListBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<CommentListBean>> bean) throws Exception {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().videocommentListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    /**
     * 添加视频评论
     */
    public void postaddVideoComment(String userVideoId,String comments) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postaddVideoComment(userVideoId,comments,new JsonCallBack1<BaseBean>(){
            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // On success the server message is shown first, and then the whole bean goes
                    // to videoListbeanSuccess so the view can react, for example by reloading
                    // comments.
                    getView().toast(bean.getMsg());
                    getView().videoListbeanSuccess(bean);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    /**
     * 给视频详情评论点赞
     */
    public void postaddLike(String videoCommentId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postaddLike(videoCommentId,new JsonCallBack1<BaseBean>(){
            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                if (!isViewAttached()) return;
                // Both branches only toast the server message, so a comment like changes nothing
                // on the view beyond the toast.
                if (bean.getCode() == 200) {
                    getView().toast(bean.getMsg());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
