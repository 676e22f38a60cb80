/*
 * Runs the network side of submitting an adoption post: uploads image files, then publishes a new
 * post or modifies an existing one, and reports to the attached view. The upload callback passes
 * the returned URLs to the view, which decides the next call, so a single loading indicator spans
 * the whole chain. Each entry point first checks unViewAttachedOrNetworkDisconnected(). When that
 * returns true, it sends nothing and dismisses loading if a view is attached. cancel() stops
 * pending requests on both models.
 */
package com.ixsazo.petlove.adopt.publish_next.presenter;

import com.ixsazo.petlove.adopt.publish_next.model.PublishAdoptNextModel;
import com.ixsazo.petlove.adopt.publish_next.ui.IPublishAdoptNextView;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.edit.model.UploadImgsModel;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;

import java.io.File;
import java.util.List;

public class PublishAdoptNextPresenter extends BasePresenter<IPublishAdoptNextView> {
    /**
     * Sends publish and modify requests; cancelled alongside the upload model in cancel().
     */
    private PublishAdoptNextModel model = new PublishAdoptNextModel();
    private UploadImgsModel uploadImgsModel = new UploadImgsModel();

    @Override
    public void cancel() {
        model.cancel();
        uploadImgsModel.cancel();
    }

    //上传多个
    public void uploadImgs(List<File> files) {
        // Dismissing here matters because loading may already be up from an earlier upload in the
        // chain.
        if(unViewAttachedOrNetworkDisconnected()) {
            if(isViewAttached()) getView().dismissLoading();
            return;
        }
        uploadImgsModel.uploadHead(files, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Loading starts here and stays up across the chained uploads. Only the failure
                // paths below or onFinished in publish/modify dismiss it.
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {
                if(!isViewAttached()) return;
                // Any code other than 200 ends the chain: the view gets a toast and no URL
                // callback, so no later upload or publish starts.
                if(bean.getCode() == 200) {
                    // Loading is left showing here because the view continues the chain from this
                    // callback.
                    getView().handleUrlSuccess(bean.getData().getUrl());
                } else {
                    getView().toast("图片上传失败");
                    getView().dismissLoading();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // On a failed request loading is dismissed and the chain stops, since
                // handleUrlSuccess is not called.
                super.onFailed(e);
                if(isViewAttached()) {
                    getView().dismissLoading();
                }
            }
        });
    }

    /**
     * Parameters are forwarded unchanged and in the same order to the model; goodimgurl carries
     * the cover URL and goodsfiles the image list JSON built by the view.
     */
    public void publish(String goodsfiles, String petDate, String adoptName, List<String> adoptLabels, String adoptVariety, String adoptGender, String adoptSource, String petCategoryId, String adoptDescription, String realName, String phone, String weChat, String address, String demand, String goodimgurl) {
        if(unViewAttachedOrNetworkDisconnected()) {
            if(isViewAttached()) getView().dismissLoading();
            return;
        }
        model.publish(goodsfiles, petDate, adoptName, adoptLabels, adoptVariety, adoptGender, adoptSource, petCategoryId, adoptDescription, realName, phone, weChat, address, demand, goodimgurl, new JsonCallBack1<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if(!isViewAttached()) return;
                if(bean.getCode() == 200) {
                    getView().handlePublishSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFinished() {
                // Dismisses the loading indicator that was shown when the upload chain began.
                super.onFinished();
                getView().dismissLoading();
            }
        });
    }

    /**
     * Same flow as publish but for an existing post identified by adoptId; the first argument is
     * forwarded in the slot the model receives as isHead.
     */
    public void modify(String isHead, String petDate,  String adoptId,String adoptName, List<String> adoptLabels, String adoptVariety, String adoptGender, String adoptSource, String petCategoryId, String adoptDescription, String realName, String phone, String weChat, String address, String demand, String fileImgUrl) {
        if(unViewAttachedOrNetworkDisconnected()) {
            if(isViewAttached()) getView().dismissLoading();
            return;
        }
        model.modify(isHead, petDate, adoptId, adoptName, adoptLabels, adoptVariety, adoptGender, adoptSource, petCategoryId, adoptDescription, realName, phone, weChat, address, demand, fileImgUrl, new JsonCallBack1<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if(!isViewAttached()) return;
                if(bean.getCode() == 200) {
                    getView().handlePublishSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                getView().dismissLoading();
            }
        });
    }
}
