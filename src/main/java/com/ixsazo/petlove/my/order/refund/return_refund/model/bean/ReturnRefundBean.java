package com.ixsazo.petlove.my.order.refund.return_refund.model.bean;

/**
 * Reply of a refund application: the id of the refund just created.
 */
public class ReturnRefundBean {

    private int id;

    public int getId() {
        return id;
    }
}
