package com.ixsazo.petlove.my.eroc.shareholder.model.bean;

/**
 * One shareholder: avatar, nick name, phone number and share in percent.
 */
public class ShareholderBean {

    private String avatar;
    private String nickName;
    private String shphonenumber;
    private double proportionValue;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getShphonenumber() {
        return shphonenumber;
    }

    public double getProportionValue() {
        return proportionValue;
    }
}
