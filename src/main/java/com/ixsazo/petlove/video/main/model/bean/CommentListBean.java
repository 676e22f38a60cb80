package com.ixsazo.petlove.video.main.model.bean;

/**
 * One comment of a video. createTime is the raw stamp that the adapter formats.
 */
public class CommentListBean {

    private int videoCommentId;
    private String comments;
    private String nickName;
    private String createTime;
    private int commentlike;
    private String avatar;
    /**
     * 0 means the user has not liked the comment.
     */
    private int likestatus;

    public int getVideoCommentId() {
        return videoCommentId;
    }

    public String getComments() {
        return comments;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCommentlike() {
        return commentlike;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLikestatus() {
        return likestatus;
    }
}
