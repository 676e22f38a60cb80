package com.ixsazo.petlove.home.signIinpoints;

/**
 * One signed day of the check-in calendar.
 */
public class SignIinPointsBean {

    private int checkinDateId;

    public int getCheckinDateId() {
        return checkinDateId;
    }
}
