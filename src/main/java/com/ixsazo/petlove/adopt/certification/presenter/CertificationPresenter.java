/*
 * Connects ICertificationView to two models: CertificationModel for the card-photo check, submit
 * and modify, and UploadImgModel for uploading images. Each public method returns without sending
 * anything when the view is detached or the network is down. Otherwise it sends the request with a
 * JsonCallBack1. Each onSuccess checks again that the view is attached, because the response can
 * arrive after the screen has gone. A code of 200 passes the data to a view handler, and in
 * checkPhoto, uploadFile and submit other codes show a toast.
 */
package com.ixsazo.petlove.adopt.certification.presenter;

import com.ixsazo.petlove.adopt.certification.model.CertificationModel;
import com.ixsazo.petlove.adopt.certification.model.bean.CertificationBean;
import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.adopt.certification.ui.ICertificationView;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;
import com.ixsazo.petlove.my.settle.shop.model.UploadImgModel;

import java.io.File;

public class CertificationPresenter extends BasePresenter<ICertificationView> {
    /**
     * model serves checkPhoto, submit and modify, and uploadImgModel serves only uploadFile, so
     * cancel() must stop both.
     */
    private CertificationModel model;
    private UploadImgModel uploadImgModel;

    public CertificationPresenter() {
        model = new CertificationModel();
        uploadImgModel = new UploadImgModel();
    }

    @Override
    public void cancel() {
        model.cancel();

        uploadImgModel.cancel();
    }

    /**
     * isFront is not sent to the server. The callback keeps it and hands it back with the result,
     * so the view knows which side of the card was checked.
     */
    public void checkPhoto(String imageUrl, String cardSide, boolean isFront) {
        if (unViewAttachedOrNetworkDisconnected())    return;

        model.checkPhoto(imageUrl, cardSide, new JsonCallBack1<BaseBean<CheckCardBean>>() {
            @Override
            public void onStart() {
                super.onStart();

                if (!isViewAttached())  return;
            }

            @Override
            public void onSuccess(BaseBean<CheckCardBean> baseBean) {
                if (!isViewAttached())  return;

                if (baseBean.getCode() == 200) {
                    getView().handleCheckResult(baseBean.getData(), isFront);
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Loading is shown in onStart and dismissed in onFinished, so the spinner lasts as long as the
     * upload.
     */
    public void uploadFile(File file) {
        if (unViewAttachedOrNetworkDisconnected())    return;

        uploadImgModel.uploadImg(file, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> baseBean) {
                if (!isViewAttached())  return;

                if (baseBean.getCode() == 200) {
                    // getUrl() gives a list of strings, and the view receives the whole list.
                    getView().handleUrlSuccess(baseBean.getData().getUrl());
                } else {
                    getView().dismissLoading();
                    getView().toast("图片上传失败");
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
                getView().dismissLoading();
            }
        });
    }

    public void submit(String name, String IdNumber, String mobile, String idCardPositive, String idCardReverse) {
        if (unViewAttachedOrNetworkDisconnected())    return;
        model.submit(name, IdNumber, mobile, idCardPositive, idCardReverse, new JsonCallBack1<BaseBean<CertificationBean>>() {
            @Override
            public void onSuccess(BaseBean<CertificationBean> baseBean) {
                if (!isViewAttached())  return;

                if (baseBean.getCode() == 200) {
                    getView().handleSubmit();
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (!isViewAttached())  return;
            }
        });
    }

    public void modify(String id) {
        if (unViewAttachedOrNetworkDisconnected())    return;
        model.modify(id, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onSuccess(BaseBean<UploadImgsBean> baseBean) {
                if (!isViewAttached())  return;
                if (baseBean.getCode() == 200) {

                }
            }
        });
    }
}
