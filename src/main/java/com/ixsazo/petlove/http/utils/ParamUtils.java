/*
 * Signs form parameters in place. It stamps the current time in seconds, joins all pairs sorted by
 * name, and stores the MD5 hex of that text as sign.
 */
package com.ixsazo.petlove.http.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名
 **/
public class ParamUtils {
    /**
     * 加入时间戳 timestamp，再按参数名排序拼接 key=value&amp;... 取 MD5 作为 sign 加入参数
     */
    public static void addKeySignWithMethodPost(Map<String, String> params) {
        // The stamp is in seconds, not milliseconds, and it replaces any existing timestamp entry.
        // The map must be mutable.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        // TreeMap sorts by name, so {b=2, a=1} signs "a=1&b=2". A sign left over from an earlier
        // call becomes part of the text.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // %032x restores the leading zeros that BigInteger drops, so sign is always 32 hex
            // digits.
            params.put("sign", String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
