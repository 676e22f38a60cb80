// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only what the app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;

/**
 * Shows the update dialog; "update" downloads the new version through the platform's
 * DownloadManager, "cancel" calls the force update listener if one is set.
 */
public class DownloadBuilder {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final UIData uiData;
    private boolean forceRedownload;
    private boolean showNotification = true;
    private NotificationBuilder notificationBuilder;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener may be set after executeMission, so it is read here.
                        if (forceUpdateListener != null) {
                            forceUpdateListener.onShouldForceUpdate();
                        }
                    }
                })
                .show();
    }

    private void download(Context context) {
        String url = uiData.getDownloadUrl();
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                URLUtil.guessFileName(url, null, APK_MIME_TYPE));
        if (file.exists()) {
            if (!forceRedownload) {
                // When the file already exists and a fresh download is not forced, this stub
                // returns with nothing done; the library instead goes on to install the file it
                // already has.
                return;
            }
            file.delete();
        }
        // The file is only queued with the platform DownloadManager, so nothing here opens the
        // installer when it is done, unlike the library, which installs after its own download.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setMimeType(APK_MIME_TYPE)
                .setDestinationUri(Uri.fromFile(file))
                .setNotificationVisibility(showNotification
                        ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_HIDDEN);
        if (notificationBuilder != null) {
            request.setTitle(notificationBuilder.getContentTitle());
            request.setDescription(notificationBuilder.getContentText());
        }
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
