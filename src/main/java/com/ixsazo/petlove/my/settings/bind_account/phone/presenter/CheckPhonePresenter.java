/*
 * Drives the code check for the currently bound number. getCode starts a 60-second resend
 * countdown and asks GetCodeModel for a code, and checkCode posts the number and entered code
 * through CheckPhoneModel. Every timer tick and every response callback returns early once the
 * view has detached. A response code of 200 counts as success, and anything else is shown as a
 * toast of the server message.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.register.model.GetCodeModel;
import com.ixsazo.petlove.my.settings.bind_account.phone.ICheckPhoneView;
import com.ixsazo.petlove.my.settings.bind_account.phone.model.CheckPhoneModel;

public class CheckPhonePresenter extends BasePresenter<ICheckPhoneView> {
    /**
     * Counts down 60 seconds in 1-second steps. Each tick disables the button and shows the whole
     * seconds left, so 42300 ms left shows as 42. When it finishes, the button is enabled again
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

    private CheckPhoneModel model = new CheckPhoneModel();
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
                // Success is silent here; only failures are shown
                if (baseBean.getCode() != 200) {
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

    public void checkCode(String phone, String code) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.checkCode(phone, code, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBean.getCode() == 200) {
                    // CheckPhoneStep2Activity reacts to this by closing itself and opening
                    // ChangePhoneActivity.
                    getView().handleCheckPhoneSuccess();
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }
}
