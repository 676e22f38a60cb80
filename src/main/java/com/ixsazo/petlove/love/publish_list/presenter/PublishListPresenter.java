/*
 * Fetches the published-listing list through PublishListModel and forwards it to the attached
 * ILovePublishListView, with cancel handing request cancellation to the model.
 */
package com.ixsazo.petlove.love.publish_list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.publish_list.model.PublishListModel;
import com.ixsazo.petlove.love.publish_list.model.bean.ReleaseListBean;
import com.ixsazo.petlove.love.publish_list.ui.ILovePublishListView;

import java.util.List;

public class PublishListPresenter extends BasePresenter<ILovePublishListView> {
    private PublishListModel model;

    public PublishListPresenter() {
        model = new PublishListModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(new JsonCallBack1<BaseBean<List<ReleaseListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ReleaseListBean>> bean) {
                        // The callback runs after the request completes, when the view may already
                        // be detached, so attachment is checked again before getView is used.
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only code 200 reaches the view. Any other code is dropped without
                        // notice, so the screen keeps its previous list.
                        if (bean.getCode() == 200) {
                            getView().handleListSuccess(bean.getData());
                        }
                    }
                }
        );
    }

}
