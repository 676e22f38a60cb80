/*
 * Sends two upload requests through an UploadVideoModel and passes each reply to the attached
 * UploadVideoView: one enters an already uploaded video into a voting activity, the other uploads
 * a video file and parses the JSON reply. Each call returns at once when no view is attached or
 * the network is down. Each callback checks again that the view is still attached before touching
 * it, because the reply arrives later.
 */
package com.ixsazo.petlove.video.UploadEntries.presenter;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;
import com.ixsazo.petlove.video.upload.UploadVideoView;
import com.ixsazo.petlove.video.upload.model.UploadVideoModel;

import java.io.File;

/**
 * Desc: 报名参赛  p逻辑
 */

public class UploadEntriesPresenter extends BasePresenter<UploadVideoView> {
    /**
     * One model per presenter; cancel() forwards to it so this presenter's pending requests can be
     * stopped.
     */
    private UploadVideoModel model = new UploadVideoModel();
    @Override
    public void cancel() {
        model.cancel();
    }



    public void postappVotingActivityParticipateAdd( String activityId, String  userId, String  videoId,String  remark){
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postappVotingActivityParticipateAdd( activityId,   userId,   videoId,  remark,new JsonCallBack1<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseBean data) throws Exception {
                if (!isViewAttached()) return;
                // A code of 200 counts as success; any other code still reaches
                // addUserVideoSuccess, with false, and the server message is then shown as a
                // toast.
                if (data.getCode() == 200) {
                    getView().addUserVideoSuccess(data,true);
                } else {
                    getView().addUserVideoSuccess(data,false);
                    getView().toast(data.getMsg());
                }
            }
        });
    }



    public void postaddVideo(File file){
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postaddVideo( file,new JsonCallBack() {

            @Override
            public void onSuccess(String result) throws Exception {
                if (!isViewAttached()) return;
                Gson gson = new Gson();
                // The raw reply string is parsed here with Gson rather than by the callback, then
                // judged by the same rule that 200 means success.
                AddVideoBean bean = gson.fromJson(result, AddVideoBean.class);
                if (bean.getCode() == 200) {
                    getView().addVideoSuccess(bean);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }


}
