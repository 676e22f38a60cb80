package com.ixsazo.petlove.launch.login.model.bean;

/**
 * Reply data of a login. The screens copy every field into the preferences, the access token
 * included.
 */
public class LoginBean {

    private String nickName;
    private String phonenumber;
    private String userId;
    private String accessToken;
    private String identity;
    private boolean certification;

    public String getNickName() {
        return nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdentity() {
        return identity;
    }

    public boolean isCertification() {
        return certification;
    }
}
