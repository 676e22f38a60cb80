/*
 * Keeps one private preferences file named petlove behind a lazily created singleton, plus static
 * helpers that format timestamps. getInstance reads BaseApp.APP, so the application object must be
 * set before the first call. Puts and removes use apply, which updates memory at once and writes
 * to disk in the background.
 */
package com.ixsazo.petlove.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsazo.petlove.base.app.BaseApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SharedPreferences 封装，以及时间戳格式化
 */
public class SPUtils {
    /**
     * 身份为 "1,6" 的用户当前选择的身份（切换身份页写入，我的页读取）
     */
    public static boolean USER_TYPE_Bool;
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("petlove", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        // synchronized makes the null check and the creation one step, so concurrent first calls
        // share a single instance.
        if (instance == null) {
            instance = new SPUtils(BaseApp.APP);
        }
        return instance;
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * 时间戳（毫秒，或 10 位的秒）转 yyyy-MM-dd HH:mm
     */
    public static String stampToDatetiem(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时间戳转 yyyy-MM-dd
     */
    public static String stampToDate(String stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getNetTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String format(String stamp, String pattern) {
        long time;
        try {
            // Long.parseLong rejects null the same way, so a null stamp is returned as null.
            time = Long.parseLong(stamp);
        } catch (NumberFormatException e) {
            // 不是时间戳（已是日期文字或为空）时原样显示
            return stamp;
        }
        // Ten digits or fewer counts as seconds: "1600000000" is multiplied to 1600000000000 ms,
        // while a 13-digit stamp is already in milliseconds.
        if (stamp.length() <= 10) {
            time *= 1000;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
