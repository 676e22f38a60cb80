/*
 * Callbacks that RankingListpresenter uses to deliver the activity list, participant list, vote
 * result, vote status code and last-vote record to the ranking screen.
 */
package com.ixsazo.petlove.video.RankingList.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.video.Activitylist.ActivityListBean;
import com.ixsazo.petlove.video.RankingList.LatestVoteBean;
import com.ixsazo.petlove.video.RankingList.SuccessBeana;
import com.ixsazo.petlove.video.RankingList.adapter.RankingListBean;

import java.util.List;

public interface RankingListVView extends IBaseView {
    void  postappVideoVotingActivityList(List<ActivityListBean> ActivityList);
    void  postappVotingActivityParticipateList(List<RankingListBean> RankingData);
    void  postappUserAdd(SuccessBeana successBeana);
    /**
     * Receives 0 for a successful vote, 1 for a rejected one and 2 when the presenter found the
     * view detached.
     */
    void  postappUserAddboolen(int a);
    void  postappUserLatestVote(LatestVoteBean latestVoteBean);
}
