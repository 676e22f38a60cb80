/*
 * Connects the stored value card screen to its model. Each method checks that a view is attached
 * and the network is up, starts a request and hands the reply to the view. Replies check again for
 * an attached view, because the screen may be gone when they arrive. A code of 200 passes the data
 * on, and any other code shows the server message as a toast.
 */
package com.ixsazo.petlove.my.balance.storedvalue;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class StoredValueCardPersenter extends BasePresenter<StoredValueCardView> {
    private StoredValueCardModel model;
    
    public StoredValueCardPersenter() {
        // The model is created once and reused, so cancel reaches the same object that every
        // request here went through.
        model = new StoredValueCardModel();
    }
    
    @Override
    public void cancel() {
        model.cancel();
    }
    
    //储值卡余额
    public void postuserStoredCard() {
        // When offline or detached, the balance request is dropped and the view gets no callback.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.userStoredCard(new JsonCallBack1<BaseBean<StoredValueCardBean>>() {
            @Override
            public void onSuccess(BaseBean<StoredValueCardBean> getrealNameAuthenticationBeanBaseBean) {
                if (!isViewAttached()) {
                    return;
                }
                // Balance has no failure callback. A code other than 200 only shows the message,
                // and the old balance stays on screen.
                if (getrealNameAuthenticationBeanBaseBean.getCode() == 200) {
                    getView().StoredValueCardSuess(getrealNameAuthenticationBeanBaseBean.getData());
                } else {
                    String msg = getrealNameAuthenticationBeanBaseBean.getMsg();
                    getView().toast(msg);
                }
                
            }
            
            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }
    
    
    //储值卡明细
    public void postuserSvcRecordingList(boolean isRefresh,int pageNumber) {
        if (unViewAttachedOrNetworkDisconnected()) {
            // Offline: null data only stops the refresh or load-more indicator.
            if (isViewAttached()) {
                getView().userSvcRecordingListSuess(null, isRefresh);
            }
            return;
        }
        // The callbacks capture isRefresh and send it back unchanged, so the view knows whether to
        // replace its rows or append to them.
        model.userSvcRecordingList(pageNumber,new JsonCallBack1<BaseBean<List<StoredValueCardListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<StoredValueCardListBean>> getrealNameAuthenticationBeanBaseBean) {
                if (!isViewAttached()) {
                    return;
                }
                // On codes other than 200 the list callback gets null data, which only stops the
                // indicators.
                if (getrealNameAuthenticationBeanBaseBean.getCode() == 200) {
                    getView().userSvcRecordingListSuess(getrealNameAuthenticationBeanBaseBean.getData(),isRefresh);
                } else {
                    String msg = getrealNameAuthenticationBeanBaseBean.getMsg();
                    getView().toast(msg);
                    getView().userSvcRecordingListSuess(null, isRefresh);
                }
                
            }
            
            @Override
            public void onFailed(Exception e) {
                // After the base class runs, the view gets null data so the indicators stop.
                super.onFailed(e);
                if (isViewAttached()) {
                    getView().userSvcRecordingListSuess(null, isRefresh);
                }
            }
            
            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }
    
    
}
