/*
 * Presenter that fetches the recorded grab-order list through an OrderDetailsModel and hands it to
 * the attached OrderDetailsView. The request is skipped when the base-class guard reports a
 * detached view or no network. The callback checks attachment again because the reply arrives
 * later; only code 200 reaches the view, and other codes are ignored.
 */
package com.ixsazo.petlove.home.GrabbingOrders.preser;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.GrabbingOrders.OrderDetailsView;
import com.ixsazo.petlove.home.GrabbingOrders.model.OrderDetailsModel;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class OrderDetailsPreser extends BasePresenter<OrderDetailsView> {
    OrderDetailsModel model = new OrderDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void recordingGrabOrdersList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.recordingGrabOrdersList(new JsonCallBack1<BaseBean<List<GrabbingOrdersBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GrabbingOrdersBean>> bean) {
                if (!isViewAttached()) return;
                int code = bean.getCode();
                if (code == 200) {
                    getView().handleGoodsData(bean.getData());
                }
            }
        });
    }


}
