/*
 * Drives the search screen. doSearch checks the attached view and the network, asks
 * SearchListModel for results and, on a 200 response, passes the product list to ISearchListView.
 * cancel forwards to the model, whose own cancel reaches HttpUtils.
 */
package com.ixsazo.petlove.home.search.list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.search.list.model.SearchListModel;
import com.ixsazo.petlove.home.search.list.model.bean.SearchListBean;
import com.ixsazo.petlove.home.search.list.ui.ISearchListView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

/**
 * Describe:搜索列表
 */
public class SearchListPresenter extends BasePresenter<ISearchListView> {

    /**
     * One model per presenter, and cancel() uses this same instance, so requests and cancelling go
     * through one object.
     */
    private SearchListModel model = new SearchListModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 获取列表
     */
    public void doSearch(String title) {

        if (unViewAttachedOrNetworkDisconnected())
            return;


        model.doSearch(title, new JsonCallBack1<BaseBean<SearchListBean>>() {
            @Override
            public void onSuccess(BaseBean<SearchListBean> response) {
                if (!isViewAttached()) {
                    // Activity销毁
                    return;
                }
                // Only code 200 reaches the view; any other code returns without calling it.
                if (response.getCode() == 200) {
                    // 刷新界面
                    getView().handleListSuccess(response.getData().getCommodityVO());
                }
            }
        });

    }
}
