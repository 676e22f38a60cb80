/*
 * Presenter for the registration screen: it checks that a view is attached and the network is up,
 * then forwards requests to GetCodeModel. Requesting a code also starts a one-minute countdown
 * that keeps the resend button disabled. Replies whose code is 200 count as success and any other
 * code shows the server message. Every callback re-checks isViewAttached because replies and ticks
 * can arrive after the view has gone.
 */
package com.ixsazo.petlove.launch.register.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.register.model.GetCodeModel;
import com.ixsazo.petlove.launch.register.ui.IRegisterView;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    private GetCodeModel model;

    public RegisterPresenter() {
        model = new GetCodeModel();
    }

    /**
     * Besides cancelling requests, it stops the countdown and calls onFinish by hand, which
     * re-enables the button if the view is still attached.
     */
    @Override
    public void cancel() {
        model.cancel();
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The countdown starts before the request is sent and keeps running even when the server
        // rejects the number.
        timer.start();
        model.getCode(phone, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) return;
                if (baseBean.getCode() == 200) {
                    getView().toast("获取验证码成功");
                } else getView().toast(baseBean.getMsg());

            }
        });
    }

    /**
     * Runs 60,000 ms with a tick every 1,000 ms. Integer division gives whole seconds, so 45,300
     * ms left shows 45.
     */
    private CountDownTimer timer = new CountDownTimer(1 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isViewAttached()) return;
            getView().setButtonTextAndEnabled(false, "重新发送(" + millisUntilFinished / 1000 + ")秒");
        }

        @Override
        public void onFinish() {
            if (!isViewAttached()) return;
            getView().setButtonTextAndEnabled(true, "重新发送");
        }
    };

    public void register(String phone, String code, String code1) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.register(phone, code, code1, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) return;
                if (baseBean.getCode() == 200) getView().handleRegisterSuccess();
                else getView().toast(baseBean.getMsg());
            }
        });
    }
}
