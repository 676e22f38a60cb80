package com.ixsazo.petlove.home.GrabbingOrders;

/**
 * One entry of the grab-orders avatar row. The adapter only shows the avatar.
 */
public class GraddingBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
