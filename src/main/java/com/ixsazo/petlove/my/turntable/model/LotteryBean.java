package com.ixsazo.petlove.my.turntable.model;

/**
 * Result of one draw on the wheel. prizeId is the 1-based slot the wheel stops at.
 */
public class LotteryBean {

    private int prizeId;
    private String prizeName;
    private String prizeImg;

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImg() {
        return prizeImg;
    }
}
