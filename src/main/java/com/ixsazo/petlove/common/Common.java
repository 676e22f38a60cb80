/*
 * Static helpers shared across screens: a holder for the WeChat user, outline-based rounded
 * corners, token and user-id reads from SPUtils, phone masking, date parsing, relative-time text,
 * and reading text files from assets. Date formatting beyond parsing is left to
 * SPUtils.stampToDate.
 */
package com.ixsazo.petlove.common;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ixsazo.petlove.launch.login.model.bean.UserWx;
import com.ixsazo.petlove.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 公共方法
 */
public class Common {
    /**
     * 微信授权后拿到的用户信息，绑定手机号时使用
     */
    public static UserWx userWx;

    /**
     * 把 View 裁剪为圆角，radius 单位 dp
     */
    public static void setClipViewCornerRadius(View view, int radius) {
        // The radius is converted from dp once, here; for example, 8 dp on a screen of density 3
        // gives 24 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, view.getResources().getDisplayMetrics());
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed from the view's current size each time it is requested,
                // so the corners keep up with resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), px);
            }
        });
        // Without clipToOutline the outline only shapes the shadow; with it, the content is cut to
        // the rounded rectangle.
        view.setClipToOutline(true);
    }

    /**
     * 登录 token，未登录为空
     */
    public static String getToken() {
        // An empty string means no one is logged in.
        return SPUtils.getInstance().getString("KEY_TOKEN", "");
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString("APP_USER_ID", "");
    }

    /**
     * 手机号中间四位打码：138****1234
     */
    public static String mobileEncryption(String phone) {
        // Only 11-character input is masked; null, empty or any other length is returned
        // unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four of eleven characters, so 13812345678 gives 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 只显示手机号前三位：138********
     */
    public static String mobileEncryption1(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() <= 3) {
            return phone;
        }
        // The mask is always eight stars whatever the length, so 13812345678 gives 138******** and
        // 1234 gives 123********.
        return phone.substring(0, 3) + "********";
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒时间戳，无法解析时为 0
     */
    public static long dateToStamp(String date) {
        try {
            // The fixed locale keeps parsing independent of the device locale, and a new formatter
            // is made on each call.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            // Both null input (through the NullPointerException) and unparseable text give 0,
            // which callers cannot tell apart from the epoch.
            return 0;
        }
    }

    /**
     * 距今的相对时间：刚刚、x分钟前、x小时前、x天前，超过 30 天显示日期
     */
    public static String getTimeFormatText(long stamp) {
        // A stamp in the future gives a negative diff, so it shows 刚刚.
        long diff = System.currentTimeMillis() - stamp;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            // Integer division rounds down: 90 s gives 1分钟前, and 59 min 59 s gives 59分钟前.
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 30 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        // From 30 days on, the full date text from SPUtils is shown.
        return SPUtils.stampToDate(String.valueOf(stamp));
    }

    /**
     * 日期只显示 yyyy-MM-dd；时间戳先转换
     */
    public static String getTimeFormatDate(String date) {
        String text = SPUtils.stampToDate(date);
        // Longer text is cut to its first ten characters, and null or shorter text is returned as
        // is.
        return text != null && text.length() > 10 ? text.substring(0, 10) : text;
    }

    public static String stampToDate(String stamp) {
        return SPUtils.stampToDate(stamp);
    }

    /**
     * 读取 assets 下的文本文件
     */
    public static String readAssetsTxt(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are collected first and decoded as UTF-8 once at the end, so a multibyte
            // character split between two reads stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty string rather than an exception.
            return "";
        }
    }
}
