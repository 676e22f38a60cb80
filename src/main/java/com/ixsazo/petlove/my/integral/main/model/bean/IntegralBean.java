package com.ixsazo.petlove.my.integral.main.model.bean;

/**
 * Points reply, read two ways: as the user's points balance (source), and as one row of the
 * points ledger (pointsSourceVO label, createTime, integral change).
 */
public class IntegralBean {

    private int source;
    private String pointsSourceVO;
    private String createTime;
    private int integral;

    public int getSource() {
        return source;
    }

    public String getPointsSourceVO() {
        return pointsSourceVO;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIntegral() {
        return integral;
    }
}
