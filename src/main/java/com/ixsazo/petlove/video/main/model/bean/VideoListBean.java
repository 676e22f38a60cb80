package com.ixsazo.petlove.video.main.model.bean;

import java.util.List;

/**
 * Whole reply of the sample video list, parsed by hand from the raw string. Its success code is 0.
 */
public class VideoListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
