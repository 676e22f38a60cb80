package com.ixsazo.petlove.my.main.model.bean;

/**
 * Customer-service hotline reply. MyFragment dials the phone number it carries.
 */
public class CustomerPhoneBean {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
