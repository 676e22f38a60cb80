package com.ixsazo.petlove.video.main.model.bean;

/**
 * Whole reply of a file upload, parsed by hand from the raw string. The file's URL stands at the
 * top level, not in data.
 */
public class AddVideoBean {

    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
