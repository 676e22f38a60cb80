package com.ixsazo.petlove.video.RankingList;

/**
 * The user's latest vote: when it was cast and for which entry.
 */
public class LatestVoteBean {

    private String createTime;
    private int participateId;

    public String getCreateTime() {
        return createTime;
    }

    public int getParticipateId() {
        return participateId;
    }
}
