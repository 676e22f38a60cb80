package com.ixsazo.petlove.adopt.certification.model.bean;

/**
 * Result of the ID-card photo check: the name and card number read from the photo. The screens
 * compare both with the typed values.
 */
public class CheckCardBean {

    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
