package com.ixsazo.petlove.shop.main.model.bean;

/**
 * One shop of the shop list.
 */
public class ShopListBean {

    private String merchantId;
    private String merchantName;
    private String merchantPic;
    private String merchantAddress;
    /**
     * Kilometres from the position sent as myDistance; absent when either position is unknown.
     */
    private String distance;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPic() {
        return merchantPic;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public String getDistance() {
        return distance;
    }
}
