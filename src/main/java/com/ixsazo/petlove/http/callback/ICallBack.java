/*
 * Callback contract for HTTP work, with separate hooks for text responses, bitmaps and downloads
 * with progress, plus start and finish notices.
 */
package com.ixsazo.petlove.http.callback;

import android.graphics.Bitmap;

import java.io.File;

/**
 * io 回调
 **/
public interface ICallBack {
    void onStartIO();

    void onSuccessIO(String result);

    void onFailedIO(Exception e);
    void onBitmapSuccessIO(Bitmap result);

    void onBitmapFailedIO(Exception e);

    void onFinished();


    void onDownloadSuccess(File file);

    void onDownloading(int progress);

    void onDownloadFailed(Exception e);

}
