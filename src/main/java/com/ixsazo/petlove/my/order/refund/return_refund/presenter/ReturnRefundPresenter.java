/*
 * Connects the refund screen to two models: one uploads evidence pictures, the other submits a new
 * refund application or resubmits an edited one, and each outcome goes back to the attached view.
 * Every request is skipped up front when the base-class guard unViewAttachedOrNetworkDisconnected
 * says so. Every result callback checks isViewAttached again before touching the view, because a
 * reply can arrive after the screen is gone. A reply counts as success only when its code is 200.
 * The activity sets the order of calls: uploadImgs first when there are local files, then
 * applyRefund or applyRemake with the URLs the upload returned.
 */
package com.ixsazo.petlove.my.order.refund.return_refund.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.edit.model.UploadImgsModel;
import com.ixsazo.petlove.my.order.refund.return_refund.model.ReturnRefundModel;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.ReturnRefundBean;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;
import com.ixsazo.petlove.my.order.refund.return_refund.ui.IReturnRefundView;

import java.io.File;
import java.util.List;

public class ReturnRefundPresenter extends BasePresenter<IReturnRefundView> {
    /**
     * The presenter owns one instance of each model, and cancel() forwards to both, so requests
     * from either model are covered.
     */
    private ReturnRefundModel model = new ReturnRefundModel();
    private UploadImgsModel uploadImgsModel = new UploadImgsModel();


    @Override
    public void cancel() {
        model.cancel();
        uploadImgsModel.cancel();
    }

    public void uploadImgs(List<File> file) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // On code 200 the URL list from the response data goes to handleUrlSuccess, where the
        // activity pairs it with its local files in order. Any other code only shows a fixed
        // upload-failure toast.
        uploadImgsModel.uploadHead(file, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached()) return;
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> beans) {
                // Without this check a late reply would call into a view that has already been
                // detached.
                if (!isViewAttached()) return;
                if (beans.getCode() == 200) {
                    getView().handleUrlSuccess(beans.getData().getUrl());
                } else {
                    getView().toast("图片上传失败");
                }
            }
        });
    }


    /**
     * @param: merchantId       商家id
     * @param: orderId          订单id
     * @param: commodityNumber  退款商品的id
     * @param: refundCause      退款原因
     * @param: refundDescription
     * @param: imgs             上传后返回的图片信息
     * @param: refundType       1退货退款 2仅退款
     * @param: style            风格 1-无 2-宠物预售
     * @param: orderPetsaleId   宠物或商品预售表id
     */
    public void applyRefund(String merchantId, String orderId, String commodityNumber, String refundCause, String refundDescription, String imgs, String refundType, String style, String orderPetsaleId) {

        if (unViewAttachedOrNetworkDisconnected()) return;

        model.applyRefund(merchantId, orderId, commodityNumber, refundCause, refundDescription, imgs, refundType, style, orderPetsaleId,
                new JsonCallBack1<BaseBean<ReturnRefundBean>>() {

                    @Override
                    public void onSuccess(BaseBean<ReturnRefundBean> beans) {
                        if (!isViewAttached()) return;
                        // The new refund's id is turned into a string so the activity can open its
                        // details page. The server message is toasted on both branches, and on
                        // success it comes after handleSuccess.
                        if (beans.getCode() == 200) {
                            getView().handleSuccess(String.valueOf(beans.getData().getId()));
                            getView().toast(beans.getMsg());
                        } else
                            getView().toast(beans.getMsg());
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        if (!isViewAttached()) return;

                    }
                });
    }

    /**
     * @param: id             退款商品的id
     * @param: refundCause  退款原因
     * @param: refundDescription
     * @param: imgs        上传后返回的图片信息
     * @param: refundType   退款类型 1退货退款 2仅退款
     */
    public void applyRemake(String id, String refundCause, String refundDescription, String imgs, String refundType) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The raw BaseBean type is used because only the code and the message of this reply are
        // read.
        model.applyRemake(id, refundCause, refundDescription, imgs, refundType, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean beans) {
                if (!isViewAttached()) return;
                if (beans.getCode() == 200) {
                    getView().handleRemakeSuccess();
                } else {
                    getView().toast(beans.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (!isViewAttached()) return;

            }
        });
    }

}
