package com.ixsazo.petlove.home.category.main.model.bean;

/**
 * One banner image of a home category page.
 */
public class BannerBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
