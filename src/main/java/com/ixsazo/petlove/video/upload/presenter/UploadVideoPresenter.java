/*
 * Connects the upload screen's view to UploadVideoModel. Each public call returns silently when no
 * view is attached or the network is down. Otherwise it issues a request, and the callback checks
 * again that the view is attached, because the answer can arrive after the view is gone. A
 * response code of 200 counts as success. Category lists reach the view only on success, adding a
 * user video reports both outcomes, and a failed file upload also marks the activity's static
 * dialog as failed.
 */
package com.ixsazo.petlove.video.upload.presenter;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;
import com.ixsazo.petlove.video.upload.UploadVideoActivity;
import com.ixsazo.petlove.video.upload.UploadVideoView;
import com.ixsazo.petlove.video.upload.model.UploadVideoModel;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;

import java.io.File;
import java.util.List;

public class UploadVideoPresenter extends BasePresenter<UploadVideoView> {
    private UploadVideoModel model = new UploadVideoModel();

    /**
     * 查询视频分类列表
     * @param type
     */
    public void postappVideoNavigationList(String type) {
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.postappVideoNavigationList(type, new JsonCallBack1<BaseBean<List<VideoNavigationBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<VideoNavigationBean>> response) throws Exception {
                if(!isViewAttached())return;
                // Any other code is dropped without telling the view.
                if(response.getCode() == 200){
                    getView().appVideoNavigationListSuccess(response.getData());

                }
            }
        });
    }

    public void postaddUserVideo(String videoPath, String videoTitle, String videoNavigationId) {
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.postaddUserVideo(videoPath,videoTitle,videoNavigationId, new JsonCallBack1<BaseBean>(){

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(BaseBean response) throws Exception {
                if(!isViewAttached())return;
                // The boolean tells the view which outcome it got; on failure the server message
                // is also shown as a toast.
                if(response.getCode() == 200){
                    getView().addUserVideoSuccess(response,true);

                }else {
                    getView().addUserVideoSuccess(response,false);
                    getView().toast(response.getMsg());

                }
            }
        });
    }

    public void postaddVideo(File file){
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }

        model.postaddVideo(file, new JsonCallBack(){
            @Override
            public void onSuccess(String s) throws Exception {
                if(!isViewAttached())return;
                Gson gson= new Gson();
                // This callback yields the raw body string, so it is parsed into AddVideoBean
                // before the code is checked.
                AddVideoBean addVideoBean = gson.fromJson(s, AddVideoBean.class);
                if(addVideoBean.getCode() == 200){
                    getView().addVideoSuccess(addVideoBean);
                }
                else {
                    // Reaches the dialog through a static field on the activity, so that field
                    // must be set before an upload can fail.
                    UploadVideoActivity.dialog.loadFailed();
                    getView().toast(addVideoBean.getMsg());
                }
            }
        });
    }

    @Override
    public void cancel() {
        model.cancel();
    }
}
