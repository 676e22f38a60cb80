package com.ixsazo.petlove.my.order.submit.model.bean;

/**
 * WeChat Pay prepay parameters from a WeChat-pay reply, handed on to the WeChat SDK.
 */
public class WxBean {

    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
