/*
 * Read-only holder: it has getters only, so its fields must be filled from outside, such as by a
 * JSON parser matching field names.
 */
package com.ixsazo.petlove.video.RankingList.adapter;

/**
 * One entry of a voting activity's ranking.
 */
public class RankingListBean {

    private int votingActivityId;
    private int participateId;
    private String videoPath;
    private String title;
    private String nickName;
    /**
     * votes is a string, not a number, so it needs parsing before any arithmetic or numeric sort.
     */
    private String votes;

    public int getVotingActivityId() {
        return votingActivityId;
    }

    public int getParticipateId() {
        return participateId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVotes() {
        return votes;
    }
}
