/*
 * Input checks for phone numbers.
 */
package com.ixsazo.petlove.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidateUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 大陆手机号：11 位，以 1 开头，第二位 3-9
     */
    public static boolean isMobiolePhoneNumber(String phone) {
        // Null gives false; matches needs the whole string to fit, so spaces or a +86 prefix fail.
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
