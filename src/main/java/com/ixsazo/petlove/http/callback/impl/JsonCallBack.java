/*
 * Base for callbacks that want the raw reply text. The processor's IO hooks are forwarded to
 * onStart, onSuccess and onFailed, while the bitmap and download hooks do nothing, so this class
 * only serves plain text requests.
 */
package com.ixsazo.petlove.http.callback.impl;

import android.graphics.Bitmap;

import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.LogUtils;

import java.io.File;

/**
 * 字符串回调：把响应原文交给 onSuccess，由调用方自行解析
 **/
public abstract class JsonCallBack implements ICallBack {

    public void onStart() {
    }

    public abstract void onSuccess(String result) throws Exception;

    /**
     * 请求失败或 onSuccess 抛出异常时调用
     */
    public void onFailed(Exception e) {
        LogUtils.d("请求失败：" + e);
        // The toast is skipped while the app instance is not yet set.
        if (BaseApp.APP != null) {
            BaseApp.APP.toast("网络请求失败，请稍后重试");
        }
    }

    @Override
    public void onStartIO() {
        onStart();
    }

    @Override
    public void onSuccessIO(String result) {
        try {
            // An exception from onSuccess, including a Gson parse error in a subclass, goes to
            // onFailed, so the user sees the same network-error toast for it.
            onSuccess(result);
        } catch (Exception e) {
            onFailed(e);
        }
    }

    @Override
    public void onFailedIO(Exception e) {
        onFailed(e);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onBitmapSuccessIO(Bitmap result) {
    }

    @Override
    public void onBitmapFailedIO(Exception e) {
    }

    @Override
    public void onDownloadSuccess(File file) {
    }

    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void onDownloadFailed(Exception e) {
    }
}
