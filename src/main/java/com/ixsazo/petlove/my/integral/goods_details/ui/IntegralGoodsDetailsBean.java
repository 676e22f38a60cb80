package com.ixsazo.petlove.my.integral.goods_details.ui;

import com.ixsazo.petlove.my.integral.shop.IntegralShopBean;

/**
 * Details of one points-mall product: the list item's fields plus the details text and delivery.
 * Here commodityImg is a comma-separated list of URLs. deliveryMethod "2" means shipped with a
 * shipping charge. Passed to the submit screen as a Serializable extra.
 */
public class IntegralGoodsDetailsBean extends IntegralShopBean {

    /**
     * Rich text of the details tab.
     */
    private String details;
    private String deliveryMethod;
    private double shipping;

    public String getDetails() {
        return details;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public double getShipping() {
        return shipping;
    }
}
