/*
 * Runs the feedback flow between the screen and two models: uploadImgs sends the picked image
 * files, and on success hands the view the returned URL list, after which the view calls submit to
 * post the form. Every callback returns early once the view is detached, and each failure path
 * ends in handleUploadFailed so the view can close its loading dialog. cancel stops pending
 * requests of both models.
 */
package com.ixsazo.petlove.my.feedback.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.edit.model.UploadImgsModel;
import com.ixsazo.petlove.my.feedback.model.FeedbackModel;
import com.ixsazo.petlove.my.feedback.ui.IFeedbackView;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;

import java.io.File;
import java.util.List;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {
    private FeedbackModel model = new FeedbackModel();
    private UploadImgsModel uploadImgsModel = new UploadImgsModel();

    @Override
    public void cancel() {
        model.cancel();
        uploadImgsModel.cancel();
    }

    public void uploadImgs(List<File> files) {
        // No request is made when the view is detached or the network is down; offline, the
        // view still closes its loading dialog.
        if (unViewAttachedOrNetworkDisconnected()) {
            if (isViewAttached()) getView().handleUploadFailed();
            return;
        }
        uploadImgsModel.uploadHead(files, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {

                if (!isViewAttached()) return;

                // Only code 200 counts as success; any other code shows a fixed toast and is
                // handled as a failed upload.
                if (bean.getCode() == 200) {
                    // The view pairs this URL list by index with the files it uploaded.
                    getView().handleUrlSuccess(bean.getData().getUrl());
                } else {
                    getView().toast("图片上传失败");
                    getView().handleUploadFailed();
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                if (!isViewAttached())
                    return;
                getView().handleUploadFailed();
            }
        });
    }


    public void submit(String label, String feedbackContent, String imgs, String contactInformation) {
        // Same guard as uploadImgs: offline with the view attached, the dialog is closed and no
        // request is made.
        if (unViewAttachedOrNetworkDisconnected()) {
            if (isViewAttached()) getView().handleUploadFailed();
            return;
        }

        model.submit(label, feedbackContent, imgs, contactInformation, new JsonCallBack1<BaseBean>() {
            @Override
            public void onFinished() {
                super.onFinished();

                if (!isViewAttached())
                    return;
            }

            @Override
            public void onSuccess(BaseBean baseBean) {

                if (!isViewAttached()) return;
                if (baseBean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    // Here the server's own message is shown, unlike the fixed text used for a
                    // failed upload.
                    getView().toast(baseBean.getMsg());
                    getView().handleUploadFailed();
                }

            }

            @Override
            public void onFailed(Exception e) {
                // The superclass handling runs before the attachment check, so it happens even
                // after the view is gone.
                super.onFailed(e);
                if (!isViewAttached())
                    return;
                getView().handleUploadFailed();
            }
        });
    }
}
