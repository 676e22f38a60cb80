package com.ixsazo.petlove.my.settle.shop.ui;

import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

/**
 * Callbacks the presenter uses to move the settle flow forward one step at a time.
 */
public interface IShopSettleView extends IBaseView {
    /**
     * 图片上传成功
     * @param list 图片地址
     */
    void handleUrlSuccess(List<String> list);

    /**
     * 商家入驻提交成功
     */
    void handleSettleSuccess();

    /**
     * 身份证照片验证结果
     * @param data
     * @param isFront 是否是正面验证成功
     */
    void handleCheckResult(CheckCardBean data,boolean isFront);


}
