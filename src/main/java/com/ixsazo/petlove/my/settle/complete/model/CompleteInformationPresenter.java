/*
 * Connects the merchant information screen to its model: each public method returns early when no
 * view is attached or the network is down, then starts a request and routes the reply back to the
 * view. Replies come after the call has returned, so each handler checks again that the view is
 * still attached. Upload replies arrive as raw JSON and are parsed here with Gson, while the
 * create reply arrives already parsed as a BaseBean.
 */
package com.ixsazo.petlove.my.settle.complete.model;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;

import java.io.File;

public class CompleteInformationPresenter extends BasePresenter<CompleteInformationView>{

    /**
     * One model per presenter; cancel forwards to it, so pending uploads and merchant posts are
     * cancelled together.
     */
    CompleteInformationModel model=new CompleteInformationModel();
    @Override
    public void cancel() {
        model.cancel();
    }

    public void uploadHead(File file) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.postaddimagview(file, new JsonCallBack() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached()) {
                    return;
                }
            }


            @Override
            public void onSuccess(String json) throws Exception {
                if (!isViewAttached()) {
                    return;
                }
                // A malformed body makes fromJson throw, which onSuccess declares instead of
                // catching.
                AddVideoBean addVideoBean = new Gson().fromJson(json, AddVideoBean.class);

                // Code 200 passes the parsed upload result to addVideoSuccess. Any other code
                // shows the server message and then reports the same body, parsed a second time as
                // BaseBean, through addcompilerSuccess.
                if (addVideoBean.getCode()==200){
                    getView().addVideoSuccess(addVideoBean);
                }else {
                    getView().toast(addVideoBean.getMsg());
                    getView().addcompilerSuccess(new Gson().fromJson(json, BaseBean.class));
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                if (!isViewAttached()) {
                    return;
                }
                // On a failed request the view still gets addcompilerSuccess, with an empty
                // BaseBean, so one callback covers both a rejected and a failed upload.
                getView().addcompilerSuccess(new BaseBean());
            }

        });
    }

    /**
     * Passes the ten form values through unchanged. Unlike uploadHead, this reply's code is not
     * checked here, so every parsed BaseBean reaches the view, which decides from it.
     */
    public void postcreateMerchant(String merchantName, String merchantAddress,
                                   String senderAddress, String merchantPic,
                                   String merchantBackground, String merchantBrief,
                                   String merchantIntroduce, String contactNumber,
                                   String phonenumber, String identification) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.postcreateMerchant(merchantName, merchantAddress, senderAddress, merchantPic, merchantBackground, merchantBrief, merchantIntroduce,
                contactNumber, phonenumber, identification, new JsonCallBack1<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().addcompilerSuccess(baseBean);
                    }

                });

    }


}
