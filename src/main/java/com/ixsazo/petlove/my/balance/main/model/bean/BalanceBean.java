package com.ixsazo.petlove.my.balance.main.model.bean;

import java.io.Serializable;

/**
 * The user's balance, and the item type of the balance detail list: a row is one entry with its
 * kind as text (typeVO), its time and its amount in balance. Serializable because that list is
 * passed to the detail screen in an Intent.
 */
public class BalanceBean implements Serializable {

    private double balance;
    private String typeVO;
    private String createTime;

    public double getBalance() {
        return balance;
    }

    public String getTypeVO() {
        return typeVO;
    }

    public String getCreateTime() {
        return createTime;
    }
}
