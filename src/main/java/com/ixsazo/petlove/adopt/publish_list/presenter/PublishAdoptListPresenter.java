/*
 * Asks its model for the list and passes the data to the attached view when the response code is
 * 200. cancel forwards to the model.
 */
package com.ixsazo.petlove.adopt.publish_list.presenter;

import com.ixsazo.petlove.adopt.publish_list.model.PublishAdoptListModel;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.adopt.publish_list.ui.IPublishAdoptListView;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class PublishAdoptListPresenter extends BasePresenter<IPublishAdoptListView> {
    private PublishAdoptListModel model = new PublishAdoptListModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(){
        // While this check is true no request is made, so the view gets no callback.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(new JsonCallBack1<BaseBean<List<AdoptPetBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AdoptPetBean>> publishAdoptListBaseBean) {
                // The view may detach while the request is in flight, and this check skips the
                // update in that case.
                if (!isViewAttached()) {
                    return;
                }
                // Any other code is dropped silently, leaving the view's current list unchanged.
                if (publishAdoptListBaseBean.getCode() == 200) {
                    getView().handleListSuccess(publishAdoptListBaseBean.getData());
                }
            }
        });
    }
}
