/*
 * Sends the video detail screen's requests to the server: loading one video, following its
 * uploader, liking the video, listing and adding comments, and liking a comment. Each method adds
 * a path to C.BASE_URL and puts its arguments into a new HashMap. It then posts through the shared
 * HttpUtils singleton, with this model as the tag. The caller's ICallBack receives the response,
 * and cancel() uses the same tag to drop any requests still pending.
 */
package com.ixsazo.petlove.video.VideoDetails.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class VideoDetailsModel implements IModel {
    @Override
    public void cancel() {
        // Cancels by tag, so it only matches requests that were posted with this instance as the
        // tag, which every method below does.
        HttpUtils.getInstance().cancel(this);
    }
    /**
     *根据id查看视频详情--传[登陆id 视频id]
     */
    public void postvideoList(String userId, String userVideoId,ICallBack callBack) {
        // Unlike every other request here, the detail request uses plain doPost and not
        // doPostWithToken. The logged-in user is sent explicitly as the userId parameter.
        String url = C.BASE_URL + "/video/videoList";
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userVideoId", userVideoId);
        HttpUtils.getInstance().doPost(url, map,this, callBack);
    }
    /**
     * 通过下位机id关注用户--传[下位机id]
     */
    public void postinsertAppUserAttention(String followedUserId, ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/insertAppUserAttention";
        Map<String, String> map = new HashMap<>();
        map.put("followedUserId", followedUserId);
        // The followed user's id is the only parameter. The token variant is used, so the server
        // can tell who is following from the token and not from a parameter.
        HttpUtils.getInstance().doPostWithToken(url, map,this, callBack);
    }
    /**
     * 根据视频id点赞--传[视频id]
     */
    public void postaddUserVideoattention(String userVideoId,ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/addUserVideoattention";
        Map<String, String> map = new HashMap<>();
        map.put("userVideoId", userVideoId);
        // The like is recorded against the video id alone. The acting user is identified by the
        // token.
        HttpUtils.getInstance().doPostWithToken(url, map, this,callBack);
    }
    /**
     * 用户查看评论列表--传[视频id]
     */
    public void postvideocommentList(String userVideoId,ICallBack callBack) {
        String url = C.BASE_URL + "/video/videocommentList";
        Map<String, String> map = new HashMap<>();
        map.put("userVideoId", userVideoId);
        HttpUtils.getInstance().doPostWithToken(url, map, this, callBack);
    }
    /**
     * 添加视频评论
     */
    public void postaddVideoComment(String userVideoId,String comments,ICallBack callBack) {
        String url = C.BASE_URL + "/video/addVideoComment";
        Map<String, String> map = new HashMap<>();
        map.put("userVideoId", userVideoId);
        // The comment text is sent unchanged as the "comments" form field, with no trimming or
        // length check here.
        map.put("comments", comments);
        HttpUtils.getInstance().doPostWithToken(url, map, this,callBack);
    }
    /**
     * 给视频评论点赞--传[评论id]
     */
    public void postaddLike(String videoCommentId,ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/addLike";
        Map<String, String> map = new HashMap<>();
        // This uses the same /userattention path family as the video like, but the key is a
        // comment id and not a video id.
        map.put("videoCommentId", videoCommentId);
        HttpUtils.getInstance().doPostWithToken(url, map, this,callBack);
    }
}
