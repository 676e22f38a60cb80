/*
 * Fetches the share picture list through ShareListModel and routes the reply to the attached
 * IShareListView. Code 200 hands the data list to handleListSuccess; any other code shows the
 * server message as a toast.
 */
package com.ixsazo.petlove.my.share.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.share.model.ShareListModel;
import com.ixsazo.petlove.my.share.model.bean.ShareListBean;
import com.ixsazo.petlove.my.share.ui.IShareListView;

import java.util.List;

public class ShareListPresenter extends BasePresenter<IShareListView> {

    private ShareListModel model = new ShareListModel();


    public void getList() {
        // Skips the request entirely when no view is attached or the network is disconnected.
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.getList(new JsonCallBack1<BaseBean<List<ShareListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShareListBean>> response) {
                // Checked again because the reply arrives later, and the view may have detached in
                // the meantime.
                if (!isViewAttached()) return;
                if (response.getCode() == 200) {
                    getView().handleListSuccess(response.getData());
                } else {
                    getView().toast(response.getMsg());
                }
            }
        });
    }



    @Override
    public void cancel() {
        model.cancel();
    }

}
