/*
 * Abstract download callback that gives empty bodies to the text, bitmap, start and finish hooks.
 * Subclasses implement only onDownloadSuccess, onDownloading and onDownloadFailed.
 */
package com.ixsazo.petlove.http.callback.impl;

import android.graphics.Bitmap;

import com.ixsazo.petlove.http.callback.ICallBack;

/**
 * 下载回调
 **/
public abstract class DownCallBack implements ICallBack {


    @Override
    public void onStartIO() {

    }

    @Override
    public void onSuccessIO(String result) {

    }

    @Override
    public void onFailedIO(Exception e) {

    }

    @Override
    public void onBitmapSuccessIO(Bitmap result) {

    }

    @Override
    public void onBitmapFailedIO(Exception e) {

    }

    @Override
    public void onFinished() {

    }

}
