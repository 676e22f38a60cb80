package com.ixsazo.petlove.video.main.model.bean;

/**
 * A user's video profile header: avatar, nickname and the fan and follow counts.
 */
public class StatisticsBean {

    private String avatar;
    private String nickName;
    private int numberfans;
    private int followers;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNumberfans() {
        return numberfans;
    }

    public int getFollowers() {
        return followers;
    }
}
