/*
 * Sits between the category screen and CategoryModel. Each public call returns early when the view
 * is detached or the network is down. Otherwise it starts a model request whose JSON callback
 * forwards the data to one ICategoryView method, and only when the response code is 200 and the
 * view is still attached. cancel forwards to the model so the model's requests are cancelled along
 * with the presenter.
 */
package com.ixsazo.petlove.home.category.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.category.main.model.CategoryModel;
import com.ixsazo.petlove.home.category.main.model.bean.BannerBean;
import com.ixsazo.petlove.home.category.main.model.bean.CategoryBean;
import com.ixsazo.petlove.home.category.main.ui.ICategoryView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class CategoryPresenter extends BasePresenter<ICategoryView> {
    private CategoryModel model;

    public CategoryPresenter() {
        model = new CategoryModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 获取分类列表
     */
    public void getList(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(id,new JsonCallBack1<BaseBean<List<CategoryBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<CategoryBean>> data) {
                // The view can detach while the request is in flight, so attachment is checked
                // again before the view is touched.
                if (!isViewAttached()) return;
                // Any other code is ignored by this method, so the view gets no callback at all
                // for it.
                if (data.getCode() == 200) {
                    getView().handleListSuccess(data.getData());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

            }
        });
    }
    /**
     * Calls the same list endpoint as getList but delivers the result to currencyhandleListSuccess
     * instead of handleListSuccess.
     */
    public void getCurrencyList(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(id,new JsonCallBack1<BaseBean<List<CategoryBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<CategoryBean>> data) {
                if (!isViewAttached()) return;
                if (data.getCode() == 200) {
                    getView().currencyhandleListSuccess(data.getData());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

            }
        });
    }

    /**
     * Unlike the two list calls, this one does not override onFinished, so JsonCallBack1's own
     * finishing behavior applies unchanged.
     */
    public void getBanner(String id){
        if (unViewAttachedOrNetworkDisconnected())return;
        model.getBanner(id, new JsonCallBack1<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                if (!isViewAttached()) return;
                if (data.getCode() == 200) {
                    getView().handleBanner(data.getData());
                }
            }
        });
    }
}
