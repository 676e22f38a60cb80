/*
 * Builds form parameters for each video, comment and attention endpoint and posts them through the
 * shared HttpUtils instance. It holds no state. Each request passes this model as its tag, which
 * lets cancel() drop every request it started. Endpoints that act for the logged-in user go
 * through doPostWithToken, and the public lists go through plain doPost. Results arrive
 * asynchronously on the callback the caller supplies.
 */
package com.ixsazo.petlove.video.main.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class VideoModel implements IModel {
    @Override
    public void cancel() {
        // Cancels by tag, so this affects only requests started by this instance.
        HttpUtils.getInstance().cancel(this);
    }
    public void getVideoList(ICallBack callback) {
        final HashMap<String, String> params = new HashMap<>();
        // Uses a fixed absolute URL instead of C.BASE_URL and sends an empty parameter map.
        HttpUtils.getInstance().doPost("http://www.sample-site.example/api/video/index", params, this, callback);
    }
    //统计接口
    public void poststatistics(String userId, ICallBack callBack) {
        // Same path as getstatistics, but this one sends the key "userId" and no token, while
        // getstatistics sends "userVideoId" with a token.
        String url = C.BASE_URL + "/userattention/statistics";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
    //点赞视频
    public void postaddUserVideoattention(String addUserVideoId, ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/addUserVideoattention";
        Map<String, String> params = new HashMap<>();
        params.put("userVideoId", addUserVideoId);
        // Sent with the token so the server can tie the like to the logged-in user.
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void getstatistics(String addUserVideoId, ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/statistics";
        Map<String, String> params = new HashMap<>();
        params.put("userVideoId", addUserVideoId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    //视频管理列表
    public void postuserVideoList(String type, String userId, int i, ICallBack vcallBack) {
        // Page size is fixed at 12 here but 5 in postvideoList, so page numbers from the two lists
        // do not line up.
        String url = C.BASE_URL + "/video/userVideoList";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("userId", userId);
        // The int page number goes out as text, for example 3 becomes "3".
        params.put("pageNum", String.valueOf(i));
        params.put("pageSize", "12");
        HttpUtils.getInstance().doPost(url, params, this, vcallBack);
    }

    //个人中心的的点赞
    public void postusercurrentVideoList(String type, ICallBack callBack) {
        String url = C.BASE_URL + "/video/usercurrentVideoList";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    //关注
    public void postinsertAppUserAttention(String userId, ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/insertAppUserAttention";
        Map<String, String> params = new HashMap<>();
        // The user id goes out under "followedUserId", the same key that postfollowState uses.
        params.put("followedUserId", userId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void postfollowState(String followedUserId, ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/followState";
        Map<String, String> params = new HashMap<>();
        params.put("followedUserId", followedUserId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    //分类视频list
    public void postvideoList(String id, String videoNavigationId, int pageNum, ICallBack callBack) {
        String url = C.BASE_URL + "/video/videoList";
        Map<String, String> params = new HashMap<>();
        params.put("userId", id);
        params.put("videoNavigationId", videoNavigationId);
        params.put("pageNum", String.valueOf(pageNum));
        // Five items per page for the category list.
        params.put("pageSize", "5");
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    public void postvideocommentList(String userVideoId, ICallBack callBack) {
        String url = C.BASE_URL + "/video/videocommentList";
        Map<String, String> params = new HashMap<>();
        params.put("userVideoId", userVideoId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void postaddVideoComment(String userVideoId, String content, ICallBack callBack) {
        String url = C.BASE_URL + "/video/addVideoComment";
        Map<String, String> params = new HashMap<>();
        params.put("userVideoId", userVideoId);
        // The comment text goes out under the key "comments", not "content".
        params.put("comments", content);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    //对评论点赞
    public void postaddLike(String id, ICallBack callBack) {
        String url = C.BASE_URL + "/userattention/addLike";
        Map<String, String> params = new HashMap<>();
        params.put("videoCommentId", id);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    /**
     * Delete is sent with the token so that only the logged-in user's session is used for the
     * request.
     */
    public void postuserVideoDelete(String userVideoId, ICallBack callBack) {
        String url = C.BASE_URL + "/video/userVideoDelete";
        Map<String, String> params = new HashMap<>();
        params.put("userVideoId", userVideoId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
