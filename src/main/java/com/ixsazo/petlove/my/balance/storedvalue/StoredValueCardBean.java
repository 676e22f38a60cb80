package com.ixsazo.petlove.my.balance.storedvalue;

/**
 * Balance of the user's stored-value card.
 */
public class StoredValueCardBean {

    private double balance;

    public double getBalance() {
        return balance;
    }
}
