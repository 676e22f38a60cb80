package com.ixsazo.petlove.my.share.model.bean;

/**
 * One share poster: the URL of its background image. img1 is filled by the list adapter.
 */
public class ShareListBean {

    private String img;
    private String img1;

    public String getImg() {
        return img;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }
}
