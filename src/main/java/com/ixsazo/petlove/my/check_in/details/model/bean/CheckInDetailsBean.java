package com.ixsazo.petlove.my.check_in.details.model.bean;

/**
 * One check-in of the user: when, and the points it gave.
 */
public class CheckInDetailsBean {

    private String createTime;
    private int integral;

    public String getCreateTime() {
        return createTime;
    }

    public int getIntegral() {
        return integral;
    }
}
