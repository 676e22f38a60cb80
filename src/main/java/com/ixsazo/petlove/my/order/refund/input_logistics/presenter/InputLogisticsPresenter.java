/*
 * Drives the return-logistics form between the activity and two models. A submit tap on the screen
 * first goes to uploadImgs. Only an upload reply with code 200 passes the URLs back to the view,
 * which then builds the certificate JSON and calls submit. getCompany runs on its own while the
 * tracking number is typed. Each call returns early when no view is attached or the network is
 * down, and each success callback checks the view again, since a reply can arrive after the screen
 * is gone.
 */
package com.ixsazo.petlove.my.order.refund.input_logistics.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.edit.model.UploadImgsModel;
import com.ixsazo.petlove.my.order.refund.input_logistics.model.InputLogisticsModel;
import com.ixsazo.petlove.my.order.refund.input_logistics.model.bean.LogisticsBean;
import com.ixsazo.petlove.my.order.refund.input_logistics.ui.IInputLogisticsView;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;

import java.io.File;
import java.util.List;

public class InputLogisticsPresenter extends BasePresenter<IInputLogisticsView> {

    private InputLogisticsModel model = new InputLogisticsModel();
    private UploadImgsModel uploadImgsModel = new UploadImgsModel();

    /**
     * Cancels the pending requests of both models, each through that model's own tag.
     */
    @Override
    public void cancel() {
        model.cancel();
        uploadImgsModel.cancel();
    }

    public void submit(String id, String logisticsCompany, String returnCertificate, String shipmentNumber
            , String logisticsContactNumber, String returnInstructions) {
        // Returns without sending anything, and without telling the view, when detached or
        // offline.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(id, logisticsCompany, returnCertificate, shipmentNumber, logisticsContactNumber, returnInstructions, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                // Only code 200 counts as success. Any other code shows a failure message.
                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast("提交失败");
                }
            }

            @Override
            public void onFinished() {
                // Keeps the base finish handling; nothing screen-specific runs after it.
                super.onFinished();
                if (!isViewAttached()) return;
            }
        });
    }

    /**
     * 物流单号查询
     * @param logisticCode
     */
    public void getCompany(String logisticCode) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getCompany(logisticCode, new JsonCallBack1<BaseBean<LogisticsBean>>() {
            @Override
            public void onSuccess(BaseBean<LogisticsBean> bean) {
                if (!isViewAttached()) return;
                // Any code other than 200 is ignored, so the carrier text just stays as it was.
                if (bean.getCode() == 200) {
                    getView().handleCompany(bean.getData());
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadImgs(List<File> files) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The reply's data holds the uploaded file URLs, which the activity pairs with its files
        // by index.
        uploadImgsModel.uploadHead(files, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleUrlSuccess(bean.getData().getUrl());
                } else {
                    // On this path the form is never submitted.
                    getView().toast("图片上传失败");
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                if (!isViewAttached()) return;
            }
        });
    }
}
