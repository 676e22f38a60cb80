/*
 * On creation the application publishes itself in the static APP, registers an OkHttpProcessor
 * with HttpUtils, and creates and registers the WeChat API client in mWxApi. Code that reads APP
 * or mWxApi before onCreate sees null.
 */
package com.ixsazo.petlove.base.app;

import android.app.Application;
import android.widget.Toast;

import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.processor.OkHttpProcessor;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：注册网络请求实现、微信 API
 */
public class BaseApp extends Application {
    /**
     * 微信开放平台 AppID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static BaseApp APP;
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // APP is set first, so the rest of onCreate and every later static read can use it.
        APP = this;
        HttpUtils.getInstance().register(new OkHttpProcessor());
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
