/*
 * Builds the HTTP requests for the video upload screen. Each method joins a path onto C.BASE_URL,
 * packs its arguments into a string map and passes it to the shared HttpUtils instance, with this
 * model as the tag. Because of that tag, cancel() can drop the requests this instance started. The
 * category list and statistics use a plain post, while adding a user video and joining a voting
 * activity use the token post. The file itself goes up as a multipart upload.
 */
package com.ixsazo.petlove.video.upload.model;

import android.util.Log;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadVideoModel implements IModel{

    /**
     * 查询视频分类列表
     * @param type
     * @param back
     */
    public void postappVideoNavigationList(String type, ICallBack back) {
        String   url =  C.BASE_URL + "/video/appVideoNavigationList";
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        HttpUtils.getInstance().doPost(url, map, this, back);
    }

    public void postaddUserVideo(String videoPath, String videoTitle, String videoNavigationId, ICallBack back) {
        String   url =  C.BASE_URL + "/video/addUserVideo";
        Map<String, String> map = new HashMap<>();
        Log.i("videoNavigationId","videoNavigationId" + videoPath+";"+videoTitle+";"+videoNavigationId);
        map.put("videoPath",videoPath);
        map.put("videoTitle",videoTitle);
        map.put("videoNavigationId",videoNavigationId);
        // Goes through the token variant of the post, unlike the category list request.
        HttpUtils.getInstance().doPostWithToken(url, map, this, back);
    }

    public void postappVotingActivityParticipateAdd( String videoPath, String title, String votingActivityId,String eventTitle,ICallBack back) {
        String   url =  C.BASE_URL + "/video/appVotingActivityParticipateAdd";
        Map<String, String> map = new HashMap<>();
        map.put("votingActivityId",votingActivityId);
        map.put("title",title);
        map.put("videoPath",videoPath);
        map.put("eventTitle",eventTitle);
        HttpUtils.getInstance().doPostWithToken(url, map, this, back);
    }

    public void postaddVideo(File file, ICallBack back) {
        String  url =  C.BASE_URL + "/upload/upload";
        HashMap<String, Object> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        // The file is sent under the part name "file", and the params map stays empty, so no other
        // form fields are sent.
        files.put("file", file);
        HttpUtils.getInstance().uploadImg(url, params, files,this, back);
    }
    /**
     * 统计数据
     * @param userId
     * @param back
     */
    public void poststatistics(String userId, ICallBack back) {
        String   url =  C.BASE_URL + "/userattention/statistics";
        Map<String, String> map = new HashMap<>();
        map.put("userId",userId);
        HttpUtils.getInstance().doPost(url, map, this, back);
    }

    @Override
    public void cancel() {
        // Cancels by tag, so it affects only requests issued with this model as the tag.
        HttpUtils.getInstance().cancel(this);
    }

}
