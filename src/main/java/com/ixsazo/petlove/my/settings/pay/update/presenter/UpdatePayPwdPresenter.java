/*
 * Drives the change-password flow. It sends a verification code to the phone, checks the code the
 * user enters, and submits the new password only after the server accepts that code. One 60-second
 * CountDownTimer, shared by every getCode call, counts down on the get-code button and enables it
 * again when it ends. cancel stops the requests of all three models and the timer.
 */
package com.ixsazo.petlove.my.settings.pay.update.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.register.model.GetCodeModel;
import com.ixsazo.petlove.my.settings.bind_account.phone.model.CheckPhoneModel;
import com.ixsazo.petlove.my.settings.pay.set.model.SetPayPwdModel;
import com.ixsazo.petlove.my.settings.pay.update.ui.IUpdatePayPwdView;

public class UpdatePayPwdPresenter extends BasePresenter<IUpdatePayPwdView> {
    private SetPayPwdModel model = new SetPayPwdModel();
    private GetCodeModel getCodeModel = new GetCodeModel();
    private CheckPhoneModel checkPhoneModel = new CheckPhoneModel();

    @Override
    public void cancel() {
        model.cancel();
        getCodeModel.cancel();
        checkPhoneModel.cancel();
        if (timer != null) timer.cancel();
    }

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The countdown starts before the request is sent, and nothing here stops it when the
        // reply is not 200. The button therefore stays disabled for the full minute either way.
        timer.start();
        getCodeModel.getCode(phone, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().toast("获取验证码成功！");
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Sixty seconds in total with one-second ticks. millisUntilFinished / 1000 uses integer
     * division, so 59,400 ms left shows as 59 seconds. The button stays disabled on every tick
     * until onFinish.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isViewAttached()) return;
            String s = "重新获取" + "(" + millisUntilFinished / 1000 + ")秒";
            getView().handleButtonTextAndEnabled(s, false);
        }

        @Override
        public void onFinish() {
            // Restores the retry label and enables the button so that a new code can be requested.
            getView().handleButtonTextAndEnabled("重新获取", true);
        }
    };

    public void checkCode(String phone, String code, String pwd) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        checkPhoneModel.checkCode(phone, code, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    // The new password is saved only after the code check succeeds, using the pwd
                    // passed into checkCode.
                    submit(pwd);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Private, so the only way to reach it is a 200 reply inside checkCode.
     */
    private void submit(String pwd) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(pwd, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) return;
                if (bean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
