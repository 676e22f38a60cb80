package com.ixsazo.petlove.my.check_in.main.model.bean;

/**
 * The user's check-in summary: days checked in in a row, and total points.
 */
public class CheckDetailsBean {

    private int checkinContinuous;
    private int goldQuantity;

    public int getCheckinContinuous() {
        return checkinContinuous;
    }

    public int getGoldQuantity() {
        return goldQuantity;
    }
}
