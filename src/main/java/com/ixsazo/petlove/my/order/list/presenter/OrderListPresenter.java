/*
 * Turns order-list actions from the view into requests on two models and reports the results back
 * to the attached IOrderListView. Each action first returns early if no view is attached or the
 * network is down. Each callback checks the view again, because it can detach while a request is
 * in flight. A response code of 200 counts as success; several successful actions then call
 * getList again so the list shows the server's new state.
 */
package com.ixsazo.petlove.my.order.list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.list.model.OrderListModel;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.my.order.list.ui.IOrderListView;
import com.ixsazo.petlove.my.order.pay.model.SelectPayWayModel;

import java.util.List;

public class OrderListPresenter extends BasePresenter<IOrderListView> {

    private OrderListModel model = new OrderListModel();
    /**
     * Created here and cancelled in cancel(), but not used by any method shown below.
     */
    private SelectPayWayModel selectPayWayModel = new SelectPayWayModel();

    @Override
    public void cancel() {
        // Both models are cancelled so no callback from either fires after the presenter stops.
        model.cancel();
        selectPayWayModel.cancel();
    }

    public void getList(int type){
        // With no view or no network, the request is not sent and nothing is reported.
        if (unViewAttachedOrNetworkDisconnected())return;
        model.getList(String.valueOf(type), new JsonCallBack1<BaseBean<List<OrderListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrderListBean>> bean) {
                // The view may have detached while the request was running, so it is checked again
                // before use.
                if (!isViewAttached())return;
                if (bean.getCode() == 200) {
                    // The list data is passed on as given, without filtering.
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void remind(String orderId,String cid){
        if (unViewAttachedOrNetworkDisconnected())return;
        model.remind(orderId, cid, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())return;
                // A non-200 reply is ignored here, with no message shown.
                if (bean.getCode() == 200) {
                    getView().toast("已发送提醒！");
                }
            }
        });
    }

    public void delete(String id, int status, boolean cancel){
        if (unViewAttachedOrNetworkDisconnected())return;
        model.delete(id, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())return;
                if (bean.getCode() == 200) {
                    getView().toast(cancel ? "取消成功！" : "删除成功");
                    // Reloads the list with the status the caller passed in, so the view stays on
                    // the same list type.
                    getList(status);
                }
            }
        });
    }

    public void receive(String orderId, String status) {
        if (unViewAttachedOrNetworkDisconnected())return;
        model.receive(orderId, status, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())return;
                if (bean.getCode() == 200) {
                    // Reloads list type 3, a fixed value, whereas delete and updateAddress reload
                    // the status they are given.
                    getList(3);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void updateAddress(String orderId, String addressId,int status) {
        if (unViewAttachedOrNetworkDisconnected())return;
        model.updateAddress(orderId, addressId, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached())return;
                if (bean.getCode() == 200) {
                    getView().toast("修改成功！");
                    // Refreshes the same list type after the address change, so the new address
                    // appears.
                    getList(status);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
