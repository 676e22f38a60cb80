/*
 * Drives the rebind screen. getCode starts a 60-second resend countdown and asks GetCodeModel for
 * a code, and submit posts the new number and code through ChangePhoneModel. Every timer tick and
 * every response callback returns early once the view has detached. A response code of 200 counts
 * as success, and any other code shows the server message as a toast.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.register.model.GetCodeModel;
import com.ixsazo.petlove.my.settings.bind_account.phone.IChangePhoneView;
import com.ixsazo.petlove.my.settings.bind_account.phone.model.ChangePhoneModel;

public class ChangePhonePresenter extends BasePresenter<IChangePhoneView> {
    /**
     * Counts down 60 seconds in 1-second steps. Each tick disables the button and shows the whole
     * seconds left, so 59500 ms left shows as 59. When it finishes, the button is enabled again
     * with the plain resend label.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isViewAttached()) {
                return;
            }
            getView().handleButtonTextAndEnabled(false, "重新获取(" + millisUntilFinished / 1000 + ")秒");
        }

        @Override
        public void onFinish() {
            if (!isViewAttached()) {
                return;
            }
            getView().handleButtonTextAndEnabled(true, "重新获取");
        }
    };

    private ChangePhoneModel model = new ChangePhoneModel();
    private GetCodeModel getCodeModel = new GetCodeModel();

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The countdown starts before the request is sent, so the button stays locked for the full
        // minute even if the request fails.
        timer.start();
        getCodeModel.getCode(phone, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBean.getCode() == 200) {
                    getView().toast("获取验证码成功");
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Cancels pending requests of both models, which tag their requests with themselves.
     */
    @Override
    public void cancel() {
        model.cancel();
        getCodeModel.cancel();
    }

    public void submit(String phone, String code) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.submit(phone, code, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBean.getCode() == 200) {
                    // Passes back the phone captured from submit's argument, not a value read from
                    // the response.
                    getView().handleSubmitSuccess(phone);
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }
}
