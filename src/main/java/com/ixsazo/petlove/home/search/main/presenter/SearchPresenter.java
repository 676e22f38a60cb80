/*
 * Loads hot search terms through SearchModel and routes the result to the attached view: the term
 * list when the response code is 200, the server message as a toast otherwise.
 */
package com.ixsazo.petlove.home.search.main.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.search.main.model.SearchModel;
import com.ixsazo.petlove.home.search.main.model.bean.SearchBean;
import com.ixsazo.petlove.home.search.main.ui.ISearchView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchView> {

    private SearchModel model;

    public SearchPresenter() {
        this.model = new SearchModel();
    }

    @Override
    public void cancel() {
        this.model = new SearchModel();
    }


    /**
     * Skips the request when the base class reports no attached view or no network.
     */
    public void getHot(String type) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getHot(type, new JsonCallBack1<BaseBean<List<SearchBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SearchBean>> bean) {
                // Checked again because the view can detach while the request is in flight.
                if (!isViewAttached())
                    return;
                if (bean.getCode() == 200) {
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
