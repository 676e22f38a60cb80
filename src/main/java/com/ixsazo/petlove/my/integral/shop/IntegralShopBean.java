package com.ixsazo.petlove.my.integral.shop;

import java.io.Serializable;

/**
 * One product of the points mall list. types "1" is paid in points only, anything else in points
 * plus cash (price). commodityImg holds the picture URL. Serializable because
 * IntegralGoodsDetailsBean extends it and is passed in an Intent; the fields here travel with it.
 */
public class IntegralShopBean implements Serializable {

    private int pointsProductsId;
    private String title;
    private String commodityImg;
    private String types;
    private int pointsPrice;
    private double price;
    private int instock;

    public int getPointsProductsId() {
        return pointsProductsId;
    }

    public String getTitle() {
        return title;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public String getTypes() {
        return types;
    }

    public int getPointsPrice() {
        return pointsPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getInstock() {
        return instock;
    }
}
