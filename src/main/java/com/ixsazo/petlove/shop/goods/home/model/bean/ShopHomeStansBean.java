package com.ixsazo.petlove.shop.goods.home.model.bean;

/**
 * Follow state of a shop and its fan count.
 */
public class ShopHomeStansBean {

    private int fans;
    /**
     * 0 means not followed; any other value means followed.
     */
    private int status;

    public int getFans() {
        return fans;
    }

    public int getStatus() {
        return status;
    }
}
