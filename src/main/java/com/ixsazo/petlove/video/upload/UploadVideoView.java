/*
 * Callbacks the upload screen implements: the category list, the URL returned by the file upload,
 * and the outcome of the second request with a success flag.
 */
package com.ixsazo.petlove.video.upload;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;

import java.util.List;

public interface UploadVideoView extends IBaseView {
    //分类
    void appVideoNavigationListSuccess(List<VideoNavigationBean> data);

    //上传视频
    void addUserVideoSuccess(BaseBean data, boolean isSuccess);

    //视频path
    void addVideoSuccess(AddVideoBean data);
}
