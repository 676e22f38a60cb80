/*
 * View contract for the tracking screen, which receives the parsed tracking reply.
 */
package com.ixsazo.petlove.my.order.logistics.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.order.logistics.model.bean.LogisticsListBean;

/**
 * 物流View
 */
public interface ILogisticsView extends IBaseView {
    void handleSuccess(LogisticsListBean data);
}
