package com.ixsazo.petlove.video.Activitylist;

/**
 * One video voting activity.
 */
public class ActivityListBean {

    private int votingActivityId;
    private String eventTitle;
    /**
     * Minutes between two votes; the ranking screen reads it with getIntExtra.
     */
    private int countdown;
    private String beginTime;
    private String endTime;
    private String activityImg;

    public int getVotingActivityId() {
        return votingActivityId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getActivityImg() {
        return activityImg;
    }
}
