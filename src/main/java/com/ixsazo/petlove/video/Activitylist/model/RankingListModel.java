/*
 * Builds POST requests for the voting activity endpoints on top of C.BASE_URL and passes them to
 * the shared HttpUtils instance. Every request is tagged with this model object, so cancel can
 * drop all requests it started. Callbacks are supplied by the caller and receive the raw
 * responses.
 */
package com.ixsazo.petlove.video.Activitylist.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * 排行榜
 */
public class RankingListModel implements IModel {
    @Override
    public void cancel() {
        // Cancels by tag. Every method below passes this as the tag.
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 列表页
     */
    public void postappVideoVotingActivityList(ICallBack callBack) {
        String url = C.BASE_URL + "/video/appVideoVotingActivityList";
        // The activity list takes no parameters, so the map stays empty.
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
    public void postappVotingActivityParticipateList(String votingActivityId,ICallBack callBack) {
        String url = C.BASE_URL + "/video/appVotingActivityParticipateList";
        Map<String, String> params = new HashMap<>();
        params.put("votingActivityId",votingActivityId);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }


    /**
     * This method and postappUserLatestVote send the user token through doPostWithToken. The two
     * list queries go through plain doPost.
     */
    public void postappUserVotingactivityParticipateAdd(String votingActivityId,String participateId, ICallBack callBack) {
        String url = C.BASE_URL + "/video/appUserVotingactivityParticipateAdd";
        Map<String, String> params = new HashMap<>();
        params.put("votingActivityId",votingActivityId);
        params.put("participateId",participateId);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }

    public void postappUserLatestVote( ICallBack callBack) {
        String url = C.BASE_URL + "/video/appUserLatestVote";
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
}
