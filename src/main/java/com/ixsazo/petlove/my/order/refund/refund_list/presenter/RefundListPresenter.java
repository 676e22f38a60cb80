/*
 * Loads the refund list and deletes refund records for an attached IRefundListView through
 * RefundListModel. Each request first checks that the view is attached and the network is
 * connected. Each callback checks attachment again, because the view may have gone away before the
 * reply arrives. A successful delete calls getList again, so the screen shows the list without the
 * removed record.
 */
package com.ixsazo.petlove.my.order.refund.refund_list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.refund.refund_list.model.RefundListModel;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;
import com.ixsazo.petlove.my.order.refund.refund_list.ui.IRefundListView;

import java.util.List;

public class RefundListPresenter extends BasePresenter<IRefundListView> {
    /**
     * One model per presenter, and cancel forwards to it so that this model's pending requests are
     * dropped.
     */
    private RefundListModel model = new RefundListModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(new JsonCallBack1<BaseBean<List<RefundListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RefundListBean>> bean) {
                if (!isViewAttached()) return;
                // Code 200 means success; any other code shows the server's message as a toast
                // instead.
                if (bean.getCode() == 200) {
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void delete(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.delete(id, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().toast("删除成功！");
                    // The reload goes through the same attachment and network checks as a first
                    // load.
                    getList();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
