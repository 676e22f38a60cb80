/*
 * Runs the three network steps of the pet settle application for an attached IApplyPetSettleView:
 * uploading an image, checking an ID card photo and submitting the form. Each call returns at once
 * when no view is attached or the network is down. The success callbacks check attachment again
 * before touching the view, because a reply can arrive after the view has detached. The view
 * chains the calls itself, so one loading indicator stays up across all the steps and is dismissed
 * only on errors or when submit finishes.
 */
package com.ixsazo.petlove.my.settle.pet.presenter;

import com.ixsazo.petlove.adopt.certification.model.CertificationModel;
import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;
import com.ixsazo.petlove.my.settle.pet.model.ApplyPetSettleModel;
import com.ixsazo.petlove.my.settle.pet.ui.IApplyPetSettleView;
import com.ixsazo.petlove.my.settle.shop.model.UploadImgModel;

import java.io.File;

public class ApplyPetSettlePresenter extends BasePresenter<IApplyPetSettleView> {

    /**
     * There is one model per endpoint group, and cancel forwards to all three, so a single cancel
     * call drops uploads, photo checks and submits alike.
     */
    private ApplyPetSettleModel model = new ApplyPetSettleModel();
    private UploadImgModel uploadImgModel = new UploadImgModel();
    private CertificationModel certificationModel = new CertificationModel();


    @Override
    public void cancel() {
        model.cancel();
        uploadImgModel.cancel();
        certificationModel.cancel();
    }

    /**
     * Uploads one file per call. On code 200 the server's URL list goes to the view. Loading is
     * shown at start and is only dismissed here when the upload is rejected or fails.
     */
    public void uploadImg(File imgFile) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        uploadImgModel.uploadImg(imgFile, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {
                if (!isViewAttached())
                    return;
                if (bean.getCode() == 200) {
                    // Loading stays shown here because the view starts the next upload or check
                    // from this callback; the view uses only the first URL in the list.
                    getView().handleUrlSuccess(bean.getData().getUrl());
                } else {
                    getView().dismissLoading();
                    getView().toast("图片上传失败");
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                if (!isViewAttached())
                    return;
                getView().dismissLoading();
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void checkPhoto(String face, String cardType, boolean front) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        // cardType is passed through unchanged. The activity sends "face" with the front image and
        // "back" with the back image, and front tells the view which side this reply is for.
        certificationModel.checkPhoto(face, cardType, new JsonCallBack1<BaseBean<CheckCardBean>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseBean<CheckCardBean> bean) {
                if (!isViewAttached())
                    return;
                if (bean.getCode() == 200) {
                    getView().handleCheckResult(bean.getData(), front);
                } else {
                    // A rejected check ends the chain, so loading is dismissed here and the
                    // server's message is shown.
                    getView().dismissLoading();
                    getView().toast(bean.getMsg());
                }
            }

        });
    }

    public void submit(String actualName, String identityNumber, String phoneNumber, String cardPositive, String cardReverse, String userId) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.submit(actualName, identityNumber, phoneNumber, cardPositive, cardReverse, userId, new JsonCallBack1<BaseBean>() {
            @Override
            public void onFinished() {
                super.onFinished();
                // This dismisses the loading indicator that the first upload showed. It is the
                // only place where the chain's success path closes it.
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())
                    return;
                if (bean.getCode() == 200) {
                    // handleSuccess is the last step of the chain. Any other code only shows the
                    // server's message.
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
