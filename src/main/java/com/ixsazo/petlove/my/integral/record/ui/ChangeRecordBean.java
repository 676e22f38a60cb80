package com.ixsazo.petlove.my.integral.record.ui;

/**
 * One points-mall redemption of the user. goodsPrice is shown as it comes.
 */
public class ChangeRecordBean {

    private int pointsProductsId;
    private String productName;
    private String productImg;
    private String goodsPrice;

    public int getPointsProductsId() {
        return pointsProductsId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }
}
