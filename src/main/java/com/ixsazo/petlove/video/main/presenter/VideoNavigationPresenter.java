/*
 * Loads the video navigation categories and the user statistics for a VideoNavigationView through
 * an UploadVideoModel. Each call first checks that a view is attached and the network is up. It
 * checks again when the response arrives, because the view may have detached in the meantime. A
 * code of 200 passes the data to the view, and any other code shows the server message as a toast.
 */
package com.ixsazo.petlove.video.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.main.ui.VideoNavigationView;
import com.ixsazo.petlove.video.upload.model.UploadVideoModel;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;

import java.util.List;

public class VideoNavigationPresenter extends BasePresenter<VideoNavigationView> {
    /**
     * Owned by this presenter, so cancel() stops its requests when the view goes away.
     */
    private UploadVideoModel model = new UploadVideoModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 查询appVideoNavigationList
     */
    public void postappVideoNavigationList(String id) {
        // Returns without sending anything when no view is attached or there is no network, so no
        // callback fires in that case.
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.postappVideoNavigationList(id,new JsonCallBack1<BaseBean<List<VideoNavigationBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<VideoNavigationBean>> succesBean) throws Exception {
                // Repeats the attach check because the response can arrive after the view has been
                // detached.
                if (!isViewAttached())return;
                int code = succesBean.getCode();
                // Only 200 counts as success; for example, a 500 response shows its msg as a toast
                // and leaves the list unchanged.
                if (code == 200) {
                    getView().appVideoNavigationListSuccess(succesBean.getData());
                }else {
                    getView().toast(succesBean.getMsg());
                }
            }
        });

    }

    /**
     * Unlike the same method in VideoPresenter, this one shows a toast for codes other than 200.
     */
    public void poststatistics(String userId) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.poststatistics(userId,new JsonCallBack1<BaseBean<StatisticsBean>>(){
            @Override
            public void onSuccess(BaseBean<StatisticsBean> succesBean) throws Exception {
                if (!isViewAttached())return;
                int code = succesBean.getCode();
                if (code == 200) {
                    getView().statisticsSuccess(succesBean.getData());
                } else {
                    getView().toast(succesBean.getMsg());
                }
            }
        });

    }
}
