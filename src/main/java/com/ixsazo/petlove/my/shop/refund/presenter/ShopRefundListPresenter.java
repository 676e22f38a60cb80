/*
 * Connects the merchant refund-list view to two models. getList fetches the refunds for one tab's
 * type and gives them to the view. handleRefund posts an agree or refuse status through
 * RefundDetailsModel and, on a 200 reply, reloads the list for the given type. Both calls return
 * early when the view is detached or the network is down, and cancel() has to stop the requests of
 * both models.
 */
package com.ixsazo.petlove.my.shop.refund.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.refund.details.model.RefundDetailsModel;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;
import com.ixsazo.petlove.my.shop.refund.model.ShopRefundListModel;
import com.ixsazo.petlove.my.shop.refund.ui.IShopRefundListView;

import java.util.List;

public class ShopRefundListPresenter extends BasePresenter<IShopRefundListView> {

    private ShopRefundListModel model = new ShopRefundListModel();
    /**
     * This model is used here only for its revoke call, which posts the new refund status for one
     * refund id.
     */
    private RefundDetailsModel refundDetailsModel = new RefundDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
        refundDetailsModel.cancel();
    }

    public void getList(String type) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(type, new JsonCallBack1<BaseBean<List<RefundListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RefundListBean>> bean) {
                // The reply can arrive after the view has gone, so attachment is checked again
                // before the view is touched.
                if (!isViewAttached()) {
                    return;
                }
                // Any other code is dropped silently here, while handleRefund toasts the server
                // message.
                if (bean.getCode() == 200) {
                    getView().handleList(bean.getData());
                }
            }
        });
    }

    public void handleRefund(String refundId, String status, String type) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        refundDetailsModel.revoke(refundId, status, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // A successful change triggers a fresh getList instead of editing the row
                    // locally, so the rows come back as the server now reports them.
                    getList(type);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
