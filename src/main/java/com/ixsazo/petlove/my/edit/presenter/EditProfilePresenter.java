/*
 * Sits between the edit-profile screen and UploadImgsModel. Each request method first checks that
 * a view is attached and the network is usable, then calls the matching model request and routes
 * the reply back to IEditProfileView. Saving a new avatar takes two steps: uploadHead reports the
 * returned URLs through handleUrlSuccess, and the view then calls EditInfo. A response code of 200
 * means success, and handleEditSuccess(201) is the shared failure signal for both upload and edit.
 */
package com.ixsazo.petlove.my.edit.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.edit.model.UploadImgsModel;
import com.ixsazo.petlove.my.edit.ui.IEditProfileView;
import com.ixsazo.petlove.my.main.model.bean.UserBean;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;

import java.io.File;
import java.util.List;

public class EditProfilePresenter extends BasePresenter<IEditProfileView> {
    /**
     * Created in the constructor and shared by all three requests, so cancel stops them through
     * one model.
     */
    private UploadImgsModel model;

    public EditProfilePresenter() {
        model = new UploadImgsModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getUserInfo() {
        // Returns without any callback, so the view gets no success or failure signal in that
        // case.
        if (unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getUserInfo(new JsonCallBack1<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                // The view may have been detached while the request ran, so it is checked again
                // before use.
                if (!isViewAttached()) {
                    return;
                }
                // Any other code is dropped without telling the view.
                if (bean.getCode()==200){
                    getView().handleUserInfoSuccess(bean.getData());
                }
            }
        });
    }

    public void uploadHead(List<File> files) {
        if (unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.uploadHead(files, new JsonCallBack1<BaseBean<UploadImgsBean>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200){
                    // Passes the list of uploaded URLs; the view takes the first as the avatar and
                    // then submits the profile edit.
                    getView().handleUrlSuccess(bean.getData().getUrl());
                } else {
                    getView().handleEditSuccess(201);
                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Transport failures also report 201, so the view's loading dialog ends in its
                // failed state.
                super.onFailed(e);
                if (isViewAttached()) {
                    getView().handleEditSuccess(201);
                }
            }

        });
    }

    public void EditInfo(String nickName, String sex, String address, String addressa, String url) {
        if (unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.editInfo(nickName, sex, address, addressa, url, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200){
                    getView().handleEditSuccess(200);
                } else {
                    getView().handleEditSuccess(201);
                    getView().toast(bean.getMsg());
                }

            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                if (isViewAttached()) {
                    getView().handleEditSuccess(201);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (!isViewAttached()) {
                }
            }
        });
    }

}
