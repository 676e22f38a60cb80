/*
 * Sends a review and its photos to the server for the evaluate screen and reports each outcome to
 * the view. Each call returns early when the attach and network check says so. Each callback
 * checks the view again because the reply can arrive after it is gone. A code of 200 counts as
 * success; any other code shows a message instead.
 */
package com.ixsazo.petlove.my.order.evaluate.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.edit.model.UploadImgsModel;
import com.ixsazo.petlove.my.order.evaluate.model.EvaluateModel;
import com.ixsazo.petlove.my.order.evaluate.ui.IEvaluateView;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;

import java.io.File;
import java.util.List;

public class EvaluatePresenter extends BasePresenter<IEvaluateView> {

    private EvaluateModel model = new EvaluateModel();
    private UploadImgsModel uploadImgsModel = new UploadImgsModel();

    public void evaluate(String json){
        if (unViewAttachedOrNetworkDisconnected())return;

        model.evaluate(json, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())return;

                if (bean.getCode() == 200){
                    getView().handleSuccess();
                }else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void uploadImgs(List<File> files, int position) {
       if (unViewAttachedOrNetworkDisconnected())return;

        uploadImgsModel.uploadHead(files, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {

                if (!isViewAttached())return;

                if (bean.getCode() == 200){
                    // The row position is handed back unchanged, so the view can put the URLs on
                    // the row that started this upload.
                    getView().handleUrlSuccess(bean.getData().getUrl(),position);
                }else {
                    getView().toast("图片上传失败");

                }

            }
        });

    }

    @Override
    public void cancel() {
        // Both models are cancelled because either request may still be pending.
        model.cancel();
        uploadImgsModel.cancel();
    }
}
