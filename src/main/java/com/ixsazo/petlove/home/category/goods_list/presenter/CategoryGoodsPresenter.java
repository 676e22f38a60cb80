/*
 * Presenter that requests one page of category goods through CategoryGoodsModel and passes the
 * list to ICategoryGoodsView, together with the refresh flag the caller supplied.
 */
package com.ixsazo.petlove.home.category.goods_list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.category.goods_list.model.CategoryGoodsModel;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.category.goods_list.ui.ICategoryGoodsView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class CategoryGoodsPresenter extends BasePresenter<ICategoryGoodsView> {
private CategoryGoodsModel model;

    public CategoryGoodsPresenter() {
        model = new CategoryGoodsModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * isRefresh is not sent to the server; the anonymous callback captures it and returns it to
     * the view, which uses it to decide between replacing and appending. Nothing is called on the
     * view when it has detached or the code is not 200.
     */
    public void getData(String id, boolean isRefresh, int page) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getData(id, page,new JsonCallBack1<BaseBean<List<HomeGoodsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeGoodsBean>> bean) {
                if (!isViewAttached()) return;
                int code = bean.getCode();
                if (code == 200) {
                    getView().handleListSuccess(bean.getData(), isRefresh);
                }
            }
        });
    }
}
