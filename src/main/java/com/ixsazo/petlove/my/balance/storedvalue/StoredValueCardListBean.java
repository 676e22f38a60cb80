package com.ixsazo.petlove.my.balance.storedvalue;

/**
 * One entry of the stored-value card ledger: its kind as text, its time stamp and its amount.
 */
public class StoredValueCardListBean {

    private String type;
    private String createTime;
    private double amount;

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }
}
