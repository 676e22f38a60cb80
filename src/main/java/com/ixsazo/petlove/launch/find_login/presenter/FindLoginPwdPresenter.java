/*
 * Drives the find-password screen. getCode starts a 60-second countdown that relabels and disables
 * the view's code button, then requests a verification code. submit posts the reset and reports
 * either success or the server's message. Each callback checks that the view is still attached
 * before touching it. cancel stops both models' requests and resets the button.
 */
package com.ixsazo.petlove.launch.find_login.presenter;

import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.find_login.model.FindLoginPwdModel;
import com.ixsazo.petlove.launch.find_login.ui.IFindLoginPwdView;
import com.ixsazo.petlove.launch.register.model.GetCodeModel;

public class FindLoginPwdPresenter extends BasePresenter<IFindLoginPwdView> {
    /**
     * Counts down 60 seconds in one-second ticks. Each tick shows the whole seconds left, so 45000
     * ms remaining displays 45. The button stays disabled until onFinish enables it again.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (!isViewAttached()) {
                return;
            }
            String value = "重新获取(" + millisUntilFinished / 1000 + ")秒";
            getView().setButtonTextAndEnabled(value, false);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (!isViewAttached()) {
                return;
            }
            getView().setButtonTextAndEnabled("重新获取", true);
        }
    };
    private FindLoginPwdModel model = new FindLoginPwdModel();
    private GetCodeModel getCodeModel = new GetCodeModel();

    @Override
    public void cancel() {
        model.cancel();
        getCodeModel.cancel();

        if (timer != null) {
            // Cancelling a CountDownTimer does not fire onFinish, so it is called directly to
            // restore the enabled button label.
            timer.cancel();
            timer.onFinish();
        }
    }

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The countdown starts before the request and runs whatever the server replies, so the
        // button blocks repeat requests for 60 seconds.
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

    public void submit(String phone, String code, String password) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.submit(phone, code, password, new JsonCallBack() {
            @Override
            public void onSuccess(String data) {
                if (!isViewAttached()) {
                    return;
                }
                // This callback delivers raw JSON, which is parsed here into BaseBean. A code of
                // 200 counts as success; any other code shows the server's message.
                BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    getView().handleSuccess();
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }
}
