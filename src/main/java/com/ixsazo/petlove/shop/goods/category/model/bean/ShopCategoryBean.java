package com.ixsazo.petlove.shop.goods.category.model.bean;

/**
 * One goods classification of a shop; each becomes a tab.
 */
public class ShopCategoryBean {

    private String classificationId;
    private String classificationName;

    public String getClassificationId() {
        return classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }
}
