package com.ixsazo.petlove.home.supplier;

/**
 * One grab-able order, also used for the grab-order records. createTime is the raw stamp that the
 * adapters format.
 */
public class GrabbingOrdersBean {

    private double paymentAmount;
    private String createTime;
    private String orderNumber;

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
