/*
 * Drives the turntable screen: it loads the prize list, loads the user's lottery records and runs
 * a draw, each through TurntableModel. Each callback checks that the view is still attached before
 * using it. The two list requests deliver data on code 200 and otherwise toast the server message.
 * The draw also calls lotterFailed on each failing path it handles: a blocked start while the view
 * is attached, a non-200 code, and a failed request. The view is therefore always told when a draw
 * does not produce a result.
 */
package com.ixsazo.petlove.my.turntable.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.turntable.model.DialogPrizeBean;
import com.ixsazo.petlove.my.turntable.model.LotteryBean;
import com.ixsazo.petlove.my.turntable.model.TurntableModel;
import com.ixsazo.petlove.my.turntable.ui.TurntableBean;
import com.ixsazo.petlove.my.turntable.ui.TurntableView;

import java.util.List;

public class TurntablePresenter extends BasePresenter<TurntableView> {
    private TurntableModel model = new TurntableModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void postuserLotteryRecordList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postuserLotteryRecordList(new JsonCallBack1<BaseBean<List<DialogPrizeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DialogPrizeBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                // Any code other than 200 falls to the toast, and the view receives no data.
                if (bean.getCode() == 200) {
                    getView().userLotteryRecordSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }

        });
    }

    public void postlotteryList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postlotteryList(new JsonCallBack1<BaseBean<List<TurntableBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<TurntableBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                // As with the record list, a non-200 code only shows the server message.
                if (bean.getCode() == 200) {
                    getView().handleTeamSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });

    }

    public void postlottery() {
        if (unViewAttachedOrNetworkDisconnected()) {
            // The guard also trips when the view is detached, so attachment is checked again. Only
            // the case of a lost network with the view still attached reaches lotterFailed.
            if (isViewAttached()) {
                getView().lotterFailed();
            }
            return;
        }
        model.postlottery(new JsonCallBack1<BaseBean<LotteryBean>>() {

            @Override
            public void onSuccess(BaseBean<LotteryBean> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // The draw result goes to lotterSuccess. A failed draw shows the server
                    // message and goes to lotterFailed.
                    getView().lotterSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                    getView().lotterFailed();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // The inherited failure handling runs first, and then the view is told the draw
                // failed if it is still attached.
                super.onFailed(e);
                if (isViewAttached()) {
                    getView().lotterFailed();
                }
            }
        });
    }
}
