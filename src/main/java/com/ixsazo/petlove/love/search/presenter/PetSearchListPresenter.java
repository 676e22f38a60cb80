/*
 * Runs the search request through PetSearchListModel and hands the typed hit list to the attached
 * view. Nothing is sent when unViewAttachedOrNetworkDisconnected reports true, and cancel forwards
 * to the model.
 */
package com.ixsazo.petlove.love.search.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.search.model.PetSearchListModel;
import com.ixsazo.petlove.love.search.model.bean.PetSearchListBean;
import com.ixsazo.petlove.love.search.ui.IPetSearchListView;

public class PetSearchListPresenter extends BasePresenter<IPetSearchListView> {

    private PetSearchListModel model = new PetSearchListModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String content){
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getList(content, new JsonCallBack1<BaseBean<PetSearchListBean>>() {
            @Override
            public void onSuccess(BaseBean<PetSearchListBean> bean) {
                // The view can detach while the request is in flight, so attachment is checked
                // again before getView is used.
                if(!isViewAttached()){
                    return;
                }
                // Any code other than 200 is ignored without calling the view; on 200, getData
                // must be non-null.
                if(bean.getCode() == 200){
                    getView().handleListSuccess(bean.getData().getAppSpouseVO());
                }
            }
        });
    }

}
