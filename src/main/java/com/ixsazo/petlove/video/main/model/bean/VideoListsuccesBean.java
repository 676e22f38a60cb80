package com.ixsazo.petlove.video.main.model.bean;

/**
 * One video of the feed, the search result and the profile lists.
 */
public class VideoListsuccesBean {

    private String videoPath;
    private String videoTitle;
    private String avatar;
    private String nickName;
    private String likes;
    /**
     * "0" means the user has not liked the video.
     */
    private String types;
    /**
     * "0" means the user does not follow the author.
     */
    private String followState;
    private String numberComments;
    private String share;
    private String pageviews;
    /**
     * Compared with string literals; "3" means approved.
     */
    private String approvalStatus;
    private int userId;
    private int userVideoId;

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLikes() {
        return likes;
    }

    public String getTypes() {
        return types;
    }

    public String getFollowState() {
        return followState;
    }

    public String getNumberComments() {
        return numberComments;
    }

    public String getShare() {
        return share;
    }

    public String getPageviews() {
        return pageviews;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserVideoId() {
        return userVideoId;
    }
}
