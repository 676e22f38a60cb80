/*
 * Fetches a ranking list for a given type and hands it to the attached view. The presenter owns
 * one RankListModel, sends the request through it and, on a reply, checks that the view is still
 * attached before passing on the data. cancel() forwards to the model so that requests still in
 * flight can be stopped when the presenter is torn down.
 */
package com.ixsazo.petlove.my.eroc.rank.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.eroc.rank.model.RankListModel;
import com.ixsazo.petlove.my.eroc.rank.model.bean.RankListBean;
import com.ixsazo.petlove.my.eroc.rank.ui.IRankListView;

import java.util.List;

public class RankListPresenter extends BasePresenter<IRankListView> {
    private RankListModel model;

    public RankListPresenter() {
        model = new RankListModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * Returns at once, with no request sent, when the base-class check reports an unattached view
     * or no network.
     */
    public void getList(int type) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(type, new JsonCallBack1<BaseBean<List<RankListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RankListBean>> baseBean) {
                // The reply can arrive after the screen has gone, so the view is checked again
                // here before it is used.
                if (!isViewAttached()) {
                    return;
                }
                // Only a code of 200 reaches the view; other codes are dropped without any call to
                // the view.
                if (baseBean.getCode() == 200) {
                    getView().handleListSuccess(baseBean.getData());
                }
            }
        });
    }
}
