/*
 * Connects the activity-list view with RankingListModel. Each public method checks the view and
 * the network first, then starts a model request. On success it forwards the decoded data to the
 * matching view method, and otherwise it shows the server message as a toast. A response counts as
 * success only when its code is 200. Because the answer arrives later, each callback checks again
 * that the view is still attached before using it. cancel forwards to the model, dropping every
 * request this presenter started.
 */
package com.ixsazo.petlove.video.Activitylist.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.Activitylist.ActivityListBean;
import com.ixsazo.petlove.video.Activitylist.model.RankingListModel;
import com.ixsazo.petlove.video.Activitylist.ui.RankingListView;
import com.ixsazo.petlove.video.RankingList.SuccessBeana;
import com.ixsazo.petlove.video.RankingList.adapter.RankingListBean;

import java.util.List;

public class RankingListPresenter extends BasePresenter<RankingListView> {

    /**
     * One model per presenter. Its instance also serves as the tag that cancel uses to find this
     * presenter's requests.
     */
    private RankingListModel model = new RankingListModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    //列表页
    public void postappVideoVotingActivityList() {
        // When the view is gone or the network is down, this returns without a request or a
        // callback, so the screen keeps whatever list it already shows.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postappVideoVotingActivityList(new JsonCallBack1<BaseBean<List<ActivityListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ActivityListBean>> baseBean) throws Exception {
                // The view may detach while the request is in flight, for example when the screen
                // closes. This check guards every getView call below.
                if (!isViewAttached()) {
                    return;
                }
                // Any code other than 200 only shows msg. The view's list is not touched in that
                // case.
                if (baseBean.getCode() == 200) {
                    getView().postappVideoVotingActivityList(baseBean.getData());
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }


    public void postappVotingActivityParticipateList(String votingActivityId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postappVotingActivityParticipateList(votingActivityId, new JsonCallBack1<BaseBean<List<RankingListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RankingListBean>> baseBean) throws Exception {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBean.getCode() == 200) {
                    getView().postappVotingActivityParticipateList(baseBean.getData());
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Submits a vote for participateId within votingActivityId. The server's answer reaches the
     * view as postappUserAdd.
     */
    public void postappUserVotingactivityParticipateAdd(String votingActivityId, String participateId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postappUserVotingactivityParticipateAdd(votingActivityId, participateId, new JsonCallBack1<BaseBean<SuccessBeana>>() {
            @Override
            public void onSuccess(BaseBean<SuccessBeana> baseBean) throws Exception {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBean.getCode() == 200) {
                    getView().postappUserAdd(baseBean.getData());
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }


}
