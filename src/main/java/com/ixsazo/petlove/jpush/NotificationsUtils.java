/*
 * Checks whether the app may post notifications and, on request, opens the system page for this
 * app's notification settings. The caller decides when to do each.
 */
package com.ixsazo.petlove.jpush;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限：判断是否开启，未开启时打开本应用的系统通知设置
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void requestNotify(Context context) {
        // Starting the page returns at once, and nothing reports the user's choice back.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }
}
