/*
 * Loads the shareholder list for the attached view. getList checks the view and the network first,
 * then asks the ShareholderModel to post and, in the callback, passes the data on only if the view
 * is still attached and the code is 200. cancel() forwards to the model so that pending requests
 * can be stopped.
 */
package com.ixsazo.petlove.my.eroc.shareholder.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.eroc.shareholder.model.ShareholderModel;
import com.ixsazo.petlove.my.eroc.shareholder.model.bean.ShareholderBean;
import com.ixsazo.petlove.my.eroc.shareholder.ui.IShareholderView;

import java.util.List;

public class ShareholderPresenter extends BasePresenter<IShareholderView> {
    private ShareholderModel model;

    public ShareholderPresenter() {
        model = new ShareholderModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        // When the base-class check is true, nothing is requested and the view gets no callback.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(new JsonCallBack1<BaseBean<List<ShareholderBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShareholderBean>> baseBean) {
                // The view may detach while the request is pending, so it is checked again before
                // getView() is called.
                if (!isViewAttached()) {
                    return;
                }
                // Any code other than 200 is ignored here, and the view's list stays as it was.
                if (baseBean.getCode() == 200) {
                    getView().handleList(baseBean.getData());
                }
            }
        });
    }
}
