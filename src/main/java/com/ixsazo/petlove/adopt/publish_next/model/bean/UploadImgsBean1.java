package com.ixsazo.petlove.adopt.publish_next.model.bean;

/**
 * Name and URL of one uploaded image, built on the client. A list of them is sent as the JSON text
 * [{"name":…,"url":…}].
 */
public class UploadImgsBean1 {

    private String name;
    private String url;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
