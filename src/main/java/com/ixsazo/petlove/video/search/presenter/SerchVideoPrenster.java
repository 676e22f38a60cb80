/*
 * Runs a video search for the attached SearchVideoView. The model posts the user id and title; a
 * reply with code 200 delivers the list to the view, and any other code shows the server's message
 * as a toast. cancel stops pending requests through the model.
 */
package com.ixsazo.petlove.video.search.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.search.SearchVideoView;
import com.ixsazo.petlove.video.search.model.SerchVideoModel;

import java.util.List;

public class SerchVideoPrenster extends BasePresenter<SearchVideoView> {

    SerchVideoModel model = new SerchVideoModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 获取视频列表
     *
     * @param userId
     * @param videoTitle
     */
    public void postvideoList(String userId, String videoTitle) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postvideoList(userId, videoTitle, new JsonCallBack1<BaseBean<List<VideoListsuccesBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<VideoListsuccesBean>> data) throws Exception {
                // The reply arrives later, so the view may have detached in the meantime; this
                // check keeps getView() from being used after that.
                if (!isViewAttached()) {
                    return;
                }
                if (data.getCode() == 200) {
                    getView().videoListSuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });

    }

}
