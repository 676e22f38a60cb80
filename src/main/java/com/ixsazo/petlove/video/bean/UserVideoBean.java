package com.ixsazo.petlove.video.bean;

/**
 * Whole reply of a like toggle, parsed by hand from the raw string rather than through BaseBean.
 * The screens read msg to tell a like from an unlike.
 */
public class UserVideoBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int likes;

        public int getLikes() {
            return likes;
        }
    }
}
