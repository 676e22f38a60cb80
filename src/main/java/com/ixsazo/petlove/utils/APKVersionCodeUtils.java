package com.ixsazo.petlove.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version of the installed app, compared with the server's version list for updates.
 */
public class APKVersionCodeUtils {

    /**
     * 获取版本名 (versionName), "" if the package cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
