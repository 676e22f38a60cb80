package com.ixsazo.petlove.my.integral.submit.model;

/**
 * The points-mall order just created.
 */
public class IntegralSubmitOrderBean {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }
}
