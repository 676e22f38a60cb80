/*
 * Fetches the pairing list for a category through PairModel and hands it to the attached
 * IPairView. No request is made when the base-class check unViewAttachedOrNetworkDisconnected() is
 * true. A result that arrives after the view has detached is dropped.
 */
package com.ixsazo.petlove.love.pair.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.pair.model.PairModel;
import com.ixsazo.petlove.love.pair.model.bean.PairBean;
import com.ixsazo.petlove.love.pair.ui.IPairView;

import java.util.List;

public class PairPresenter extends BasePresenter<IPairView> {

    private PairModel model;

    public PairPresenter() {
        model = new PairModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String categoryId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(categoryId, new JsonCallBack1<BaseBean<List<PairBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PairBean>> value) {
                if (!isViewAttached()) return;
                // Only code 200 reaches the view, and any other code returns without calling it.
                if (value.getCode() == 200) {
                    getView().handleListSuccess(value.getData());
                }
            }
        });
    }
}
