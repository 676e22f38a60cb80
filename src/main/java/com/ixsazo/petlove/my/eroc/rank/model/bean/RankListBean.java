package com.ixsazo.petlove.my.eroc.rank.model.bean;

/**
 * One row of a store or operations-centre ranking: who (shown by masked phone number and avatar)
 * and the income.
 */
public class RankListBean {

    private String phonenumber;
    private String avatar;
    private double income;

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getIncome() {
        return income;
    }
}
