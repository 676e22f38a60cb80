/*
 * Drives the publish and edit screen for love posts: loading pet categories, uploading images, and
 * creating or modifying a post. Each public method returns at once when the view is detached or
 * the network is down, then delegates to PublishLoveModel or UploadImgsModel with a JsonCallBack1.
 * Success handlers check attachment again before touching the view. A loading indicator is shown
 * in onStart for uploads and new posts but not for modifications. cancel forwards to both models.
 */
package com.ixsazo.petlove.love.publish.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.publish.model.PublishLoveModel;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.love.publish.ui.IPublishLoveView;
import com.ixsazo.petlove.my.edit.model.UploadImgsModel;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;

import java.io.File;
import java.util.List;

public class PublishLovePresenter extends BasePresenter<IPublishLoveView> {
    /**
     * Both models are cancelled together in cancel.
     */
    private PublishLoveModel model = new PublishLoveModel();
    private UploadImgsModel uploadImgsModel = new UploadImgsModel();

    @Override
    public void cancel() {
        model.cancel();
        uploadImgsModel.cancel();
    }

    public void getPet() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getPet(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> baseBean) {
                if (!isViewAttached()) return;
                // Responses with any code other than 200 are dropped without telling the view.
                if (baseBean.getCode() == 200) {
                    getView().handlePetSuccess(baseBean.getData());
                }
            }
        });
    }

    /**
     * Sends all files in a single uploadHead call; on code 200 the returned URL goes to
     * handleUrlSuccess.
     */
    public void uploadImgs(final List<File> files) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        uploadImgsModel.uploadHead(files, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> baseBean) {
                if (!isViewAttached()) return;
                // On 200 the loading indicator is left showing; only the failure branch below or
                // onFailed dismisses it.
                if (baseBean.getCode() == 200) {
                    getView().handleUrlSuccess(baseBean.getData().getUrl());
                } else {
                    getView().toast("图片上传失败");
                    getView().dismissLoading();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Failure hides the indicator only if the view is still attached.
                super.onFailed(e);
                if (isViewAttached()) {
                    getView().dismissLoading();
                }
            }
        });
    }

    /**
     * Forwards the twelve fields to the model unchanged; the view gets handlePublishSuccess on
     * code 200 and otherwise a toast with the server message.
     */
    public void submit(String spouseName, String spouseVariety, String petCategoryId, String spouseTitle, String spouseImg,
                       String spouseSex, String spouseHealth, String spouseAddress, String spouseBirthday,
                       String spouseOwnersName, String spousePhone, String spouseWechat) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(spouseName, spouseVariety, petCategoryId, spouseTitle, spouseImg,
                spouseSex, spouseHealth, spouseAddress, spouseBirthday,
                spouseOwnersName, spousePhone, spouseWechat, new JsonCallBack1<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (!isViewAttached()) return;
                        if (baseBean.getCode() == 200) {
                            getView().handlePublishSuccess();
                        } else {
                            // The toast shows the msg from the server's response body rather than
                            // fixed text.
                            getView().toast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Hides the indicator shown in onStart.
                        super.onFinished();
                        getView().dismissLoading();
                    }
                });
    }

    /**
     * Same flow as submit, with spouseId added, but with no loading indicator: onStart and
     * onFinished only call super. Success also reports through handlePublishSuccess.
     */
    public void remake(String spouseName, String spouseVariety, String petCategoryId, String spouseTitle, String spouseImg,
                       String spouseSex, String spouseHealth, String spouseAddress, String spouseBirthday,
                       String spouseOwnersName, String spousePhone, String spouseWechat,
                       String spouseId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.remake(spouseName, spouseVariety, petCategoryId, spouseTitle, spouseImg,
                spouseSex, spouseHealth, spouseAddress, spouseBirthday,
                spouseOwnersName, spousePhone, spouseWechat,spouseId, new JsonCallBack1<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (!isViewAttached()) return;
                        if (baseBean.getCode() == 200) {
                            getView().handlePublishSuccess();
                        } else {
                            // A non-200 code shows the server message, as in submit.
                            getView().toast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                    }
                });
    }
}
