package com.ixsazo.petlove.launch.login.model.bean;

/**
 * WeChat user info, parsed by hand from the WeChat user-info reply.
 */
public class UserWx {

    private String openid;
    private String nickname;
    private String headimgurl;
    /**
     * Sent on as its decimal string.
     */
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
