/*
 * Runs a one-second countdown that sends formatted remaining-time text to the view, and sends
 * address change, delete, shipping reminder and receipt requests through OrderListModel. Each
 * request runs only after the base class's attach and network check passes, and each response is
 * ignored if the view has detached by the time it arrives. A reply code of 200 counts as success,
 * and other codes show the server's message, except for the reminder. cancel() stops both the
 * model's work and the countdown.
 */
package com.ixsazo.petlove.my.order.details.presenter;

import android.os.CountDownTimer;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.order.details.ui.IOrderDetailsView;
import com.ixsazo.petlove.my.order.list.model.OrderListModel;

public class OrderDetailsPresenter extends BasePresenter<IOrderDetailsView> {
    /**
     * Shared by every request method; its cancel() is called from this presenter's cancel().
     */
    private OrderListModel orderListModel = new OrderListModel();
    /**
     * Set by startTime; stays null until then, hence the null check in cancel().
     */
    private CountDownTimer timer;

    @Override
    public void  cancel(){
        orderListModel.cancel();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void startTime(long time){
        // Ticks every 1000 ms until time runs out; onFinish does nothing, so the last text shown
        // stays on screen.
        timer = new CountDownTimer(time, 1000) {//第一个参数是初始时间，第二个时间间隔
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isViewAttached()) return;
                getView().handleTime(getTimeStr(millisUntilFinished));
            }

            @Override
            public void onFinish() {}
        }.start();
    }


    /**
     * Splits milliseconds into clock parts and leaves out leading zero units; e.g. 3,725,000 ms is
     * 3725 s, which gives 1 h, 2 min, 5 s and "还剩1时2分5秒".
     */
    private String getTimeStr(long mss) {
        long hours = (mss / 1000 /60/60) % 24;
        long minutes = (mss / 1000/60) % 60;
        long seconds = (mss / 1000) % 60;
        if(hours > 0){
            return "还剩"+hours+"时"+minutes+"分"+seconds+"秒";
        }else if(minutes > 0){
            return "还剩"+minutes+"分"+seconds+"秒";
        }else{
            return "还剩"+seconds+"秒";
        }
    }

    public void updateAddress(String orderId,String addressId){
        if (unViewAttachedOrNetworkDisconnected()) return;
        orderListModel.updateAddress(orderId,addressId,new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) return;
                // Only 200 counts as success; refresh() then redraws the receiver fields from the
                // address the view holds.
                if (baseBean.getCode()==200){
                    getView().toast("修改成功！");
                    getView().refresh();
                }else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    public void delete(String orderId){
        if (unViewAttachedOrNetworkDisconnected()) return;
        orderListModel.delete(orderId,new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) return;
                if (baseBean.getCode()==200){
                    getView().handleDeleteSuccess();
                }else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    public void remind(String orderId,String cid){
        if (unViewAttachedOrNetworkDisconnected()) return;
        orderListModel.remind(orderId,cid,new JsonCallBack1<BaseBean>() {
        @Override
        public void onSuccess(BaseBean baseBean) {
            if (!isViewAttached()) return;
            // Only a 200 reply gives feedback; any other code shows nothing.
            if (baseBean.getCode()==200){
                getView().toast("已发送提醒！");
            }
        }
    });
    }

    public void receive(String orderId,String orderStatus){
        if (unViewAttachedOrNetworkDisconnected()) return;
        orderListModel.receive(orderId,orderStatus,new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) return;
                if (baseBean.getCode()==200){
                    getView().handleReceiveSuccess();
                }else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

}
