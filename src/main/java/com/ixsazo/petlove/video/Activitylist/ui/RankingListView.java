/*
 * Callbacks the presenter uses to hand decoded server data to the screen, one per request. The
 * toast used on failure comes from IBaseView.
 */
package com.ixsazo.petlove.video.Activitylist.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.video.Activitylist.ActivityListBean;
import com.ixsazo.petlove.video.RankingList.SuccessBeana;
import com.ixsazo.petlove.video.RankingList.adapter.RankingListBean;

import java.util.List;

public interface RankingListView extends IBaseView {
    void postappVideoVotingActivityList(List<ActivityListBean> data);
    void postappVotingActivityParticipateList(List<RankingListBean> data);
    /**
     * Receives the result of a vote submission.
     */
    void postappUserAdd(SuccessBeana data);

}
