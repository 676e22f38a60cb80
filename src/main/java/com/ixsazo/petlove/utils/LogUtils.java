/*
 * Writes debug messages under one log tag, and only in builds where BuildConfig.DEBUG is true.
 */
package com.ixsazo.petlove.utils;

import android.util.Log;

import com.ixsazo.petlove.BuildConfig;

/**
 * 调试日志，仅 DEBUG 包输出
 */
public class LogUtils {
    private static final String TAG = "petlove";

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
