/*
 * Server base addresses and the login API address, each read from a system property with a
 * fallback default.
 */
package com.ixsazo.petlove.utils;

/**
 * 服务器地址，取自系统属性 petlove.baseUrl / petlove.baseUrl2，默认指向本机
 */
public class C {
    public static final String BASE_URL = System.getProperty("petlove.baseUrl", "http://127.0.0.1:8686");
    /**
     * Without its own property, this equals BASE_URL.
     */
    public static final String BASE_URL2 = System.getProperty("petlove.baseUrl2", BASE_URL);

    /**
     * 微信登录接口地址，用到时取自系统属性 petlove.wxApiUrl，默认为微信开放平台
     */
    public static String wxApiUrl() {
        return System.getProperty("petlove.wxApiUrl", "https://api.weixin.qq.com");
    }
}
