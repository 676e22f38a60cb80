package com.ixsazo.petlove.my.order.submit.model.bean;

/**
 * One order created by an order submission; a submission creates one per merchant.
 */
public class SubmitOrderBean {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }
}
