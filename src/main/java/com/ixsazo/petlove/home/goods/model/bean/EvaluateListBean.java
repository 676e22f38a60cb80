package com.ixsazo.petlove.home.goods.model.bean;

/**
 * One review of a goods. commentImg holds the review images as one comma-separated string.
 */
public class EvaluateListBean {

    private String userAvatar;
    private String userName;
    private String commoditySpecification;
    private String comment;
    /**
     * Rating level 1, 2 or 3; the adapter switches on it.
     */
    private int userEvaluation;
    private int state;
    private String commentImg;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getCommoditySpecification() {
        return commoditySpecification;
    }

    public String getComment() {
        return comment;
    }

    public int getUserEvaluation() {
        return userEvaluation;
    }

    public int getState() {
        return state;
    }

    public String getCommentImg() {
        return commentImg;
    }
}
