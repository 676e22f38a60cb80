package com.ixsazo.petlove.shop.goods.home.model.bean;

/**
 * Header data of a shop's home page.
 */
public class ShopHomeBean {

    private String merchantBackground;
    private String merchantName;
    private String merchantPic;
    /**
     * Narrowed to float for the rating bar.
     */
    private double score;
    /**
     * "2" marks a rescue station, which gets its own home fragment.
     */
    private String identification;
    private String contactNumber;
    private String merchantIntroduce;

    public String getMerchantBackground() {
        return merchantBackground;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPic() {
        return merchantPic;
    }

    public double getScore() {
        return score;
    }

    public String getIdentification() {
        return identification;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getMerchantIntroduce() {
        return merchantIntroduce;
    }
}
