/*
 * Drives the network side of the shop settlement screen: uploading one image at a time, checking
 * an ID card photo, and submitting the application. Each of these is guarded by
 * unViewAttachedOrNetworkDisconnected, so nothing is sent when that check fails. Uploads and the
 * final submission go through UploadImgModel, the photo check goes through CertificationModel, and
 * cancel stops both. Results reach the view only through IShopSettleView callbacks, and the view
 * starts the next call from them, so the presenter keeps no state about which step is running.
 */
package com.ixsazo.petlove.my.settle.shop.presenter;

import com.ixsazo.petlove.adopt.certification.model.CertificationModel;
import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;
import com.ixsazo.petlove.my.settle.shop.model.UploadImgModel;
import com.ixsazo.petlove.my.settle.shop.ui.IShopSettleView;

import java.io.File;

public class ShopSettlePresenter extends BasePresenter<IShopSettleView> {

    /**
     * Both models live as long as the presenter; cancel relies on these being the same instances
     * that sent the requests.
     */
    private UploadImgModel model = new UploadImgModel();
    private CertificationModel certificationModel = new CertificationModel();

    @Override
    public void cancel() {
        model.cancel();
        certificationModel.cancel();
    }


    /**
     * 上传图片
     */
    public void uploadImg(File file) {
        // Returns with no view feedback when the base-class check fails.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.uploadImg(file, new JsonCallBack1<BaseBean<UploadImgsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator appears when each upload starts; onSuccess and onFailed
                // take it down.
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {
                if (!isViewAttached())return;
                getView().dismissLoading();
                // Only code 200 counts as success. The view then gets the URL list from getUrl()
                // and uses it to start the next step; any other code ends the chain with a toast.
                if (bean.getCode() == 200) {
                    getView().handleUrlSuccess(bean.getData().getUrl());
                } else {
                    getView().toast("图片上传失败");
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                // Attachment is checked after the superclass handling, so a failure that arrives
                // after the screen is gone touches no view.
                if (!isViewAttached())return;
                getView().dismissLoading();
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 商家入驻
     *
     *  @param merchantSettleinName        商户名称
     * @param merchantSettleinLegalperson 商户法人
     * @param idnumber        身份证号
     * @param phoneNumber        手机号码
     * @param frontOfIdCard        身份证正面
     * @param idCardReverse        身份证反面
     * @param businessLicense        营业执照
     * @param productBusinessLicense        产品经营许可证
     * @param livingCertificate              活体照片
     * @param applicationType             申请类型
     */
    public void addShop(String merchantSettleinName,
                         String merchantSettleinLegalperson,
                         String idnumber,
                         String phoneNumber,
                         String frontOfIdCard,
                         String idCardReverse,
                         String businessLicense,
                         String productBusinessLicense,
                         String livingCertificate,
                         String applicationType) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.addShop(merchantSettleinName,
                merchantSettleinLegalperson,
                idnumber,
                phoneNumber,
                frontOfIdCard,
                idCardReverse,
                businessLicense,
                productBusinessLicense,
                livingCertificate,
                applicationType,
                new JsonCallBack1<BaseBean>() {


            @Override
            public void onFinished() {
                super.onFinished();
                // Takes down the loading indicator once the submission ends, whatever the outcome.
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())return;
                if (bean.getCode() == 200) {

                    getView().handleSettleSuccess();
                } else {
                    // When the code is not 200, the server's message is shown as it is.
                    getView().toast(bean.getMsg());
                }
            }
        });
    }


    /**
     * 实名认证照片验证
     * @param url 上传成功之后的url
     * @param flag 身份证的哪一面（face 或 back）
     * @param isFront 是否是身份证正面照片，如果是验证姓名和身份证号，反面照片只需验证真假
     */
    public void checkPhoto(String url, String flag, boolean isFront) {
        // Same guard as the other requests: nothing is checked without an attached view and a
        // network.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // flag names the card side for the remote check, while isFront is only carried through to
        // handleCheckResult so the view knows which side answered.
        certificationModel.checkPhoto(url, flag, new JsonCallBack1<BaseBean<CheckCardBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isViewAttached())return;
            }

            @Override
            public void onSuccess(BaseBean<CheckCardBean> bean) {
                if (!isViewAttached())return;
                if (bean.getCode() == 200) {
                    // A non-200 result stops here with the server message, so the view's next step
                    // never runs.
                    getView().handleCheckResult(bean.getData(),isFront);
                } else {

                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

}
