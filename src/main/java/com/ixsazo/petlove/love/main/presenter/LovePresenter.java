/*
 * Fetches data for the love screen and forwards it to an attached ILoveView. checkPublish asks
 * LoveModel for the user's status and passes on only the approval status, and getTab asks
 * PublishLoveModel for the pet categories that become tabs. Each request is skipped up front if
 * the view is detached or the network is down. On success it is dropped again if the view has
 * gone, and any code other than 200 is dropped silently.
 */
package com.ixsazo.petlove.love.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.main.model.LoveModel;
import com.ixsazo.petlove.love.main.model.bean.LoveStatusBean;
import com.ixsazo.petlove.love.main.ui.ILoveView;
import com.ixsazo.petlove.love.publish.model.PublishLoveModel;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public class LovePresenter extends BasePresenter<ILoveView> {

    private LoveModel model = new LoveModel();
    private PublishLoveModel publishLoveModel = new PublishLoveModel();

    @Override
    public void cancel() {
        // Both models can have requests in flight, so both are cancelled.
        model.cancel();
        publishLoveModel.cancel();
    }

    public void checkPublish() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.checkPublish(new JsonCallBack1<BaseBean<LoveStatusBean>>() {
            @Override
            public void onSuccess(BaseBean<LoveStatusBean> loveStatusBeanBaseBean) {
                // The view can detach while the request is running, so attachment is checked again
                // before getView is used.
                if (!isViewAttached()) return;
                if (loveStatusBeanBaseBean.getCode() == 200) {
                    getView().handleSuccess(loveStatusBeanBaseBean.getData().getApprovalStatus());
                }
            }
        });
    }

    public void getTab() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        publishLoveModel.getPet(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> listBaseBean) {
                if (!isViewAttached()) return;
                if (listBaseBean.getCode() == 200) {
                    getView().handleTabSuccess(listBaseBean.getData());
                }
            }
        });
    }
}
