/*
 * Connects the favourites screen to CollectionModel. Each public call first returns quietly if no
 * view is attached or the network is down, then starts a request whose callback checks attachment
 * again before touching the view. Code 200 means success; any other code shows the server's
 * message as a toast. A successful delete starts a new list load with flag true, so the screen
 * stays in selection mode.
 */
package com.ixsazo.petlove.my.collection.presenter;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.collection.model.CollectionModel;
import com.ixsazo.petlove.my.collection.model.bean.CollectionBean;
import com.ixsazo.petlove.my.collection.ui.ICollectionView;

import java.util.List;

/**
 * 我的收藏presenter层，获取收藏列表的数据和删除收藏
 */
public class CollectionPresenter extends BasePresenter<ICollectionView> {
    private CollectionModel model = new CollectionModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getCollectionList(boolean flag) {
        // Returns without any toast or callback, so the view gets no signal that nothing was
        // loaded.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getCollectionList(new JsonCallBack1<BaseBean<List<CollectionBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CollectionBean>> baseBean) {
                // The response can arrive after the screen is gone, so the view is left alone
                // then.
                if (!isViewAttached()) {
                    return;
                }
                if (baseBean.getCode() == 200) {
                    // flag is passed through unchanged so the view knows whether to show
                    // checkboxes again after the reload.
                    getView().handleCollectionList(baseBean.getData(), flag);
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    public void delete(String ids) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.delete(ids, new JsonCallBack() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) {
                    return;
                }
                // The delete response is parsed by hand into a raw BaseBean because only its code
                // and message are read.
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    getView().toast("删除成功！");
                    // Reloads in selection mode, the mode in which the delete button is shown.
                    getCollectionList(true);
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }
}
