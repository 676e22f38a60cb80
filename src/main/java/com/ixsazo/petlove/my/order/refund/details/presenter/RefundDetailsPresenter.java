/*
 * Drives the refund detail screen. It fetches the refund record and sends a revoke request through
 * RefundDetailsModel. On a code-200 response it forwards the payload to the view; otherwise it
 * toasts the server message. It also runs a one-second CountDownTimer that pushes formatted
 * remaining time to the view, and cancel() stops both the requests and the timer.
 */
package com.ixsazo.petlove.my.order.refund.details.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.refund.details.model.RefundDetailsModel;
import com.ixsazo.petlove.my.order.refund.details.model.bean.RefundDetailsBean;
import com.ixsazo.petlove.my.order.refund.details.ui.IRefundDetailsView;

import java.text.DecimalFormat;
import java.text.Format;

public class RefundDetailsPresenter extends BasePresenter<IRefundDetailsView> {

    private Format format = new DecimalFormat("00");
    private RefundDetailsModel model = new RefundDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
        // timer is null until startTimer has run once.
        if (timer != null)
            timer.cancel();
    }

    public void getDetails(String id) {
        // Returns without sending a request when the inherited guard check is true.
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.getDetails(id, new JsonCallBack1<BaseBean<RefundDetailsBean>>() {
            @Override
            public void onSuccess(BaseBean<RefundDetailsBean> refundDetailsBeanBaseBean) {
                // The view may have gone while the request was in flight, so nothing is touched in
                // that case.
                if (!isViewAttached())
                    return;

                if (refundDetailsBeanBaseBean.getCode() == 200) {
                    getView().handleSuccess(refundDetailsBeanBaseBean.getData());
                } else {
                    getView().toast(refundDetailsBeanBaseBean.getMsg());
                }

            }
        });
    }

    public void revoke(String id) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        // "5" is the same status value that the detail screen renders as closed.
        model.revoke(id, "5", new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached())
                    return;

                if (baseBean.getCode() == 200) {
                    getView().handleRevokeSuccess();
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    private CountDownTimer timer;

    public void startTimer(long timeInMill) {
        // a previous countdown would otherwise keep running alongside the new one
        if (timer != null)
            timer.cancel();
        // Ticks once per second for timeInMill milliseconds.
        timer = new CountDownTimer(timeInMill, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isViewAttached())
                    return;

                getView().handleTime(getTimeStr(millisUntilFinished));
            }

            @Override
            public void onFinish() {

            }

        }.start();
    }

    /**
     * Converts remaining time to days, hours and minutes and drops the seconds. For example,
     * 93,784,000 ms is 93,784 s, which gives second 4, minute 3, hour 2 and day 1, so it returns
     * "1天2时3分". Under an hour, 45,000 ms gives "0分".
     */
    private String getTimeStr(long millisUntilFinished) {
        long l = millisUntilFinished / 1000;
        long second = l % 60;
        long minute = (l / 60) % 60;
        long hour = (l / 60 / 60) % 24;
        long day = l / 60 / 60 / 24;

        if (day > 0) {
            return day + "天" + hour + "时" + minute + "分";
        }
        if (hour > 0) {
            return hour + "时" + minute + "分";
        }

        return minute + "分";
    }
}
