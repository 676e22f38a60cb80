package com.ixsazo.petlove.home.collage.details.bean;

/**
 * One parameter chip of the collage details. Only the check flag decides how it is drawn.
 */
public class ParameterBean {

    private boolean check;

    public boolean isCheck() {
        return check;
    }
}
