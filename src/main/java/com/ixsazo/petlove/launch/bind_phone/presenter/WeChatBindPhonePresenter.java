/*
 * Drives phone binding after a WeChat login. getCode requests an SMS code and starts a 60-second
 * resend countdown. checkCode verifies the code and, only on success, calls weChatLogin, which
 * registers the binding and hands the returned LoginBean to the view. Each network callback first
 * checks that the view is still attached, so replies that arrive after detaching are dropped.
 * cancel stops pending requests on all three models.
 */
package com.ixsazo.petlove.launch.bind_phone.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.bind_phone.model.WeChatBindPhoneModel;
import com.ixsazo.petlove.launch.bind_phone.ui.IWeChatBindPhoneView;
import com.ixsazo.petlove.launch.login.model.bean.LoginBean;
import com.ixsazo.petlove.launch.register.model.GetCodeModel;
import com.ixsazo.petlove.my.settings.bind_account.phone.model.CheckPhoneModel;

public class WeChatBindPhonePresenter extends BasePresenter<IWeChatBindPhoneView> {

    /**
     * 6 * 10 * 1000 = 60000 ms, ticking every 1000 ms. Integer division drops the fraction, so
     * 59999 ms remaining shows as 59.
     */
    private CountDownTimer timer = new CountDownTimer(6 * 10 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // The timer keeps running after the view detaches; these checks only skip the button
            // updates.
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

    private GetCodeModel getCodeModel = new GetCodeModel();
    private CheckPhoneModel checkPhoneModel = new CheckPhoneModel();
    private WeChatBindPhoneModel model =new WeChatBindPhoneModel();

    @Override
    public void cancel() {
        getCodeModel.cancel();
        checkPhoneModel.cancel();
        model.cancel();
    }

    public void getCode(String phone) {

        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The countdown starts before any reply and is not stopped on an error reply, so the
        // button stays disabled for the full minute either way.
        timer.start();
        getCodeModel.getCode(phone, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) {
                    return;
                }
                // A code of 200 means the SMS was sent; any other code shows the server's message.
                if (baseBean.getCode() == 200) {
                    getView().toast("获取验证码成功");
                    //发送短信成功
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });

    }

    public void checkCode(String phone, String code,String postword) {

        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        checkPhoneModel.checkCode(phone, code, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) {
                    return;
                }
                // Only 200 moves on to the binding request. 500 is shown as too many code
                // requests, and other codes show the server's message.
                if (baseBean.getCode() == 200) {
                    weChatLogin(phone,postword);
                } else if (baseBean.getCode() == 500) {
                    getView().toast("验证码次数获取过多，请稍后再试！");
                } else {
                    getView().toast(baseBean.getMsg());
                }


            }
        });
    }
    /**
     * Reached only from checkCode's success path. It re-checks attachment and network because time
     * has passed since that check.
     */
    private void weChatLogin(String   phone,String  postword) {

        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.weChatLogin(phone, postword, new JsonCallBack1<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                if (!isViewAttached()) {
                    return;
                }
                // On 200 the data payload goes to the view; otherwise only the message is shown
                // and nothing is stored.
                if (loginBeanBaseBean.getCode() == 200) {
                    getView().handleSuccess(loginBeanBaseBean.getData());
                } else {
                    getView().toast(loginBeanBaseBean.getMsg());
                }
            }
        });

    }
}
