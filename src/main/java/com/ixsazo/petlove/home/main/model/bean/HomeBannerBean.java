package com.ixsazo.petlove.home.main.model.bean;

/**
 * One carousel entry of the home page.
 */
public class HomeBannerBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
