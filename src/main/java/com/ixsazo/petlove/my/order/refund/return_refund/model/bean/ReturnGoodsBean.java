package com.ixsazo.petlove.my.order.refund.return_refund.model.bean;

import com.ixsazo.petlove.my.order.refund.details.model.bean.RefundGoodsBean;

/**
 * The goods line a refund is applied for, filled from an order's goods line, an earlier refund or
 * a pet sale. It is the same holder as RefundGoodsBean under the names the refund form uses; id,
 * orderId and merchantId are RefundGoodsBean's own. style is "1" for goods and "2" for a pet sale.
 * It is not parcelled: RefundGoodsBean's parcel layout has no room for style or orderPetsaleId.
 */
public class ReturnGoodsBean extends RefundGoodsBean {

    private String style;
    private String orderPetsaleId;

    public String getGoodsName() {
        return getCommodityTitle();
    }

    public void setGoodsName(String goodsName) {
        setCommodityTitle(goodsName);
    }

    /**
     * May be a comma-separated list of URLs.
     */
    public String getGoodsImg() {
        return getCommodityPicture();
    }

    public void setGoodsImg(String goodsImg) {
        setCommodityPicture(goodsImg);
    }

    public String getGoodsSpecification() {
        return getSpecification();
    }

    public void setGoodsSpecification(String goodsSpecification) {
        setSpecification(goodsSpecification);
    }

    public int getGoodsNumber() {
        return getGoodsNum();
    }

    public void setGoodsNumber(int goodsNumber) {
        setGoodsNum(goodsNumber);
    }

    /**
     * Unit price.
     */
    public double getGoodsPrice() {
        return getMoney();
    }

    public void setGoodsPrice(double goodsPrice) {
        setMoney(goodsPrice);
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getOrderPetsaleId() {
        return orderPetsaleId;
    }

    public void setOrderPetsaleId(String orderPetsaleId) {
        this.orderPetsaleId = orderPetsaleId;
    }
}
