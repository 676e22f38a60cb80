/*
 * Holds one followed shop as parsed from a reply: its id, its name and its picture, read only
 * through getters.
 */
package com.ixsazo.petlove.shop.follow.model.bean;

/**
 * One shop the user follows.
 */
public class FollowShopBean {

    private String merchantId;
    private String merchantName;
    private String merchantPic;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPic() {
        return merchantPic;
    }
}
