package com.ixsazo.petlove.my.settle;

/**
 * A whole reply whose data is a single number, parsed by hand from the reply text rather than
 * through BaseBean. For /my/verifiedId, data 1 means not verified and 2 verified; the follow
 * requests answer in the same shape.
 */
public class SettleStartBean {

    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
