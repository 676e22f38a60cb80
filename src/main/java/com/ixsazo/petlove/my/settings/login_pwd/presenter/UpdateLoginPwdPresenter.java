/*
 * Runs the change-login-password flow for the view. getCode asks the server for a verification
 * code and starts a 60-second countdown on the resend button. checkCode sends the phone and code
 * for checking and, only on a 200 reply, chains into updatePwd, which on 200 shows success and
 * sends the user to login. Each callback returns early once the view is detached, and non-200
 * replies toast the server's message. cancel() aborts the requests of all three models and stops
 * the countdown.
 */
package com.ixsazo.petlove.my.settings.login_pwd.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.register.model.GetCodeModel;
import com.ixsazo.petlove.my.settings.bind_account.phone.model.CheckPhoneModel;
import com.ixsazo.petlove.my.settings.login_pwd.model.UpdateLoginPwdModel;
import com.ixsazo.petlove.my.settings.login_pwd.ui.IUpdateLoginPwdView;

public class UpdateLoginPwdPresenter extends BasePresenter<IUpdateLoginPwdView> {

    private UpdateLoginPwdModel model = new UpdateLoginPwdModel();
    private GetCodeModel getCodeModel = new GetCodeModel();
    private CheckPhoneModel checkPhoneModel = new CheckPhoneModel();

    @Override
    public void cancel() {
        model.cancel();
        getCodeModel.cancel();
        checkPhoneModel.cancel();
        if (null != timer) {
            timer.cancel();
        }
    }

    /**
     * One instance serves every getCode call and ticks each second for 60 s; for example, at 59000
     * ms left the button reads 重新发送(59)秒, and onFinish enables it again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isViewAttached()) {
                return;
            }
            getView().setButtonTextAndEnabled(false, "重新发送(" + millisUntilFinished / 1000 + ")秒");
        }

        @Override
        public void onFinish() {
            if (!isViewAttached()) {
                return;
            }
            getView().setButtonTextAndEnabled(true, "重新发送");
        }
    };

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // Started before the request, so the button stays locked for the full minute even if
        // fetching the code fails.
        timer.start();
        getCodeModel.getCode(phone, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().toast("获取验证码成功");
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void checkCode(String phone, String code, final String pwd) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        checkPhoneModel.checkCode(phone, code, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    UpdateLoginPwdPresenter.this.updatePwd(pwd);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    private void updatePwd(String pwd) {
        // Checked again because the network or the view may have changed while the code was being
        // verified.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.updatePwd(pwd, new JsonCallBack1<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }

                if (bean.getCode() == 200) {
                    getView().toast("修改成功！");
                    getView().toLogin();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
