/*
 * Sits between the release screen and PersonalSalesReleaseModel. Each public method returns early
 * when the view is detached or the network is down, and otherwise calls the model with a
 * JsonCallBack1. Response handlers check again that the view is attached before touching it. The
 * loading that uploadImgs opens in onStart is closed by an upload failure, by a non-200 upload
 * reply, or by the add request's onFinished.
 */
package com.ixsazo.petlove.buy_or_sell.Personal_sales.model;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.UploadImgsBean;

import java.io.File;
import java.util.List;

public class PersonalSalesReleasePresenter extends BasePresenter<PersonalSalesReleaseView> {
    /**
     * One model per presenter, so cancel stops only the requests started through this presenter's
     * model.
     */
    PersonalSalesReleaseModel model = new PersonalSalesReleaseModel();

    @Override
    public void cancel() {
        model.cancel();
    }
    public void getTabList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getTabList(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                // Code 200 passes the category list on. Any other code shows the server's message
                // instead.
                if (bean.getCode() == 200) {
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
    /**
     * 宠物售卖信息添加
     * @param petSaleTitle
     * @param petSaleSex
     * @param dateOfBirth
     * @param petCategoryId
     * @param petSaleVariety
     * @param petSalePrice
     * @param petSaleAge
     * @param petSaleGrade
     * @param petSaleVaccine
     * @param petSaleDeworming
     * @param petSaleImg
     */
    public void postappPetsaleaddPetsale(String petSaleTitle,
                                         String petSaleSex,
                                         String dateOfBirth,
                                         String petCategoryId,
                                         String petSaleVariety,
                                         String petSalePrice,
                                         String petSaleAge,
                                         String petSaleGrade,
                                         String petSaleVaccine,
                                         String petSaleDeworming,
                                         String petSaleImg) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postappPetsaleaddPetsale(petSaleTitle,petSaleSex,dateOfBirth,petCategoryId,petSaleVariety,
                petSalePrice,petSaleAge,petSaleGrade,petSaleVaccine,petSaleDeworming,petSaleImg,
                new JsonCallBack1<BaseBean>(){
                    @Override
                    public void onSuccess(BaseBean bean) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The bean is passed on without checking its code, so the view decides
                        // what success means.
                        getView().BeanhandleUrlSuccess(bean);
                    }
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Closes the loading that uploadImgs opened, which stayed up after a
                        // successful upload.
                        getView().dismissLoading();
                    }
                });
    }
    /**
     * 上传图片
     *
     * @param imgs
     */
    public void uploadImgs(List<File> imgs) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.uploadHead(imgs,new JsonCallBack1<BaseBean<UploadImgsBean>>(){
            @Override
            public void onStart() {
                super.onStart();
                // The loading shown here stays up on success; only a failure of this upload or the
                // add request's onFinished closes it.
                getView().showLoading();
            }

            @Override
            public void onSuccess(BaseBean<UploadImgsBean> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // Hands over the list of URLs from UploadImgsBean and leaves the loading
                    // showing.
                    getView().handleUrlSuccess(bean.getData().getUrl());
                } else {
                    // The loading is closed here because the add request, whose onFinished would
                    // otherwise close it, depends on the upload succeeding.
                    getView().toast("图片上传失败");
                    getView().dismissLoading();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Calls the base handling first, then closes the loading only if a view is still
                // attached.
                super.onFailed(e);
                if (isViewAttached()) {
                    getView().dismissLoading();
                }
            }
        });

    }
}
