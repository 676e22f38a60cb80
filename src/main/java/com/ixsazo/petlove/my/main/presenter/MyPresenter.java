/*
 * Loads the profile screen's data through MyModel and passes successful replies to IMyView.
 * getUserInfo chains the hotline request from its callback's onFinished, so that request starts
 * only after the user-info callback finishes; getMoney runs on its own. Each request is skipped
 * when no view is attached or the network is down, and each reply is checked for attachment and
 * code 200 before it reaches the view.
 */
package com.ixsazo.petlove.my.main.presenter;

import android.util.Log;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.main.model.MyModel;
import com.ixsazo.petlove.my.main.model.bean.CustomerPhoneBean;
import com.ixsazo.petlove.my.main.model.bean.UserBean;
import com.ixsazo.petlove.my.main.ui.IMyView;

/**
 *  用于承接 Model 和 View
 */
public class MyPresenter extends BasePresenter<IMyView> {

    /**
     * Created in the constructor, so cancel() always has a model to stop.
     */
    private MyModel model;

    public MyPresenter() {
        this.model = new MyModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getUserInfo(){
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getUserInfo(new JsonCallBack1<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                if (!isViewAttached()) {
                    return;
                }

                if (bean.getCode()==200){
                    // Logs the whole response through its toString before handing the data on.
                    Log.i("处理用户信息","+===="+bean.toString());
                    getView().handleUserInfoSuccess(bean.getData());
                }
            }

            @Override
            public void onFinished() {
                // Keeps the base callback's finishing work before chaining the next request.
                super.onFinished();

                if (!isViewAttached()) {
                    return;
                }

                // Runs whether or not the user-info code was 200, as long as the view is still
                // attached.
                getCustomerPhone();
            }
        });
    }

    /**
     * 获取客服电话
     */
    private void getCustomerPhone() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.getCustomerPhone(new JsonCallBack1<BaseBean<CustomerPhoneBean>>() {
            @Override
            public void onSuccess(BaseBean<CustomerPhoneBean> bean) {
                if (!isViewAttached()) {
                    return;
                }

                if (bean.getCode() == 200) {
                    getView().handlePhoneSuccess(bean.getData());
                }
            }
        });
    }

    public void getMoney(){
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getMoney(new JsonCallBack1<BaseBean<Double>>() {
            @Override
            public void onSuccess(BaseBean<Double> bean) {
                if (!isViewAttached()) {
                    return;
                }

                // Non-200 replies reach no view method.
                if (bean.getCode()==200){
                    getView().handleSuccess(bean.getData());
                }
            }
        });
    }

}
