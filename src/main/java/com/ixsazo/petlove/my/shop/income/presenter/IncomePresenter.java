/*
 * Links the income screen to IncomeModel. getList sends no request when no view is attached or the
 * network is down. On a reply, it passes the data to the view when the code is 200 and shows the
 * server message otherwise.
 */
package com.ixsazo.petlove.my.shop.income.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.shop.income.model.IncomeModel;
import com.ixsazo.petlove.my.shop.income.model.bean.IncomeBean;
import com.ixsazo.petlove.my.shop.income.ui.IIncomeView;

public class IncomePresenter extends BasePresenter<IIncomeView>
{
    private IncomeModel model;

    public IncomePresenter()
    {
        model = new IncomeModel();
    }

    @Override
    public void cancel()
    {
        model.cancel();
    }

    public void getList(String time){
        if(unViewAttachedOrNetworkDisconnected())return;
        model.getList( time, new JsonCallBack1<BaseBean<IncomeBean>>()
        {
            @Override
            public void onSuccess(BaseBean<IncomeBean> result)
            {
                // The view may detach while the request is in flight, so a late result is dropped.
                if (!isViewAttached())return;
                if(result.getCode() == 200){
                    getView().handleSuccess( result.getData() );
                } else {
                    getView().toast( result.getMsg() );
                }
            }
        } );
    }



}
