/*
 * Sends the ranking screen's four requests through RankingListModel and hands the results to the
 * attached RankingListVView. A request is skipped when unViewAttachedOrNetworkDisconnected reports
 * true. Each callback checks again that the view is attached, since the response may arrive after
 * the screen is gone. A code of 200 passes the payload's data to the matching view method, and
 * other codes show the server message as a toast. Voting is the exception: it reports a numeric
 * status instead.
 */
package com.ixsazo.petlove.video.RankingList.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.video.Activitylist.ActivityListBean;
import com.ixsazo.petlove.video.Activitylist.model.RankingListModel;
import com.ixsazo.petlove.video.RankingList.LatestVoteBean;
import com.ixsazo.petlove.video.RankingList.SuccessBeana;
import com.ixsazo.petlove.video.RankingList.adapter.RankingListBean;
import com.ixsazo.petlove.video.RankingList.ui.RankingListVView;

import java.util.List;

public class RankingListpresenter extends BasePresenter<RankingListVView> {
    private RankingListModel model = new RankingListModel();

    @Override
    public void cancel() {
        // Delegates cancellation to the model that issued the requests.
        model.cancel();
    }

    //查询视频投票活动列表
    public void postappVideoVotingActivityList() {
        // Checked before the request is built, so nothing is sent without an attached view and a
        // connection.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.postappVideoVotingActivityList(new JsonCallBack1<BaseBean<List<ActivityListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ActivityListBean>> ListBeanBaseBean) throws Exception {
                if (!isViewAttached()) return;
                if (ListBeanBaseBean.getCode() == 200) {
                    getView().postappVideoVotingActivityList(ListBeanBaseBean.getData());
                } else {
                    getView().toast(ListBeanBaseBean.getMsg());
                }
            }
        });
    }

    //查询视频投票活动绑定的所有参赛列表
    public void postappVotingActivityParticipateList(String votingActivityId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The activity id is passed through unchanged, and the participant list reaches the view
        // exactly as the response's data.
        model.postappVotingActivityParticipateList(votingActivityId, new JsonCallBack1<BaseBean<List<RankingListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RankingListBean>> templateListBeanBaseBean) throws Exception {
                if (!isViewAttached()) return;
                if (templateListBeanBaseBean.getCode() == 200) {
                    getView().postappVotingActivityParticipateList(templateListBeanBaseBean.getData());
                } else {
                    getView().toast(templateListBeanBaseBean.getMsg());
                }
            }
        });
    }

    //投票
    public void postappUserVotingactivityParticipateAdd(String votingActivityId,String participateId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
            // Voting reports its outcome through postappUserAddboolen. It sends 0 after a 200
            // response, followed by the returned data, and 1 for any other code. It sends 2 when
            // the view is no longer attached but getView still returns one.
            model.postappUserVotingactivityParticipateAdd(votingActivityId, participateId,new JsonCallBack1<BaseBean<SuccessBeana>>() {
                @Override
                public void onSuccess(BaseBean<SuccessBeana> successBeanaBaseBean) throws Exception {
                    if (!isViewAttached()){
                        if (getView() != null) getView().postappUserAddboolen(2);
                        return;}
                    if (successBeanaBaseBean.getCode() == 200) {
                        getView().postappUserAddboolen(0);
                        getView().postappUserAdd(successBeanaBaseBean.getData());
                    } else {
                        //获取失败
                        getView().postappUserAddboolen(1);
                    }
                }
            });
    }

    //查询视频投票活动用户上一次投票记录
    public void postappUserLatestVote() {
        if (unViewAttachedOrNetworkDisconnected()){ return;}
        model.postappUserLatestVote(new JsonCallBack1<BaseBean<LatestVoteBean>>() {
            @Override
            public void onSuccess(BaseBean<LatestVoteBean> latestVoteBeanBaseBean) throws Exception {
                if (!isViewAttached()) return;
                // Only a 200 response delivers the last-vote record; otherwise the view gets just
                // the toast and no data.
                if (latestVoteBeanBaseBean.getCode()==200){
                    getView().postappUserLatestVote(latestVoteBeanBaseBean.getData());
                }
                else {
                    getView().toast(latestVoteBeanBaseBean.getMsg());
                }
            }
        });
    }
}
