// Stand-in for RxPay (com.cuieney.sdk.rxpay): only what the app calls.
package com.cuieney.sdk.rxpay.wechatpay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class WXPayWay {

    public static final WXPayWay INSTANCE = new WXPayWay();

    private WXPayWay() {
    }

    /**
     * The application's manifest meta-data string under this key, or null.
     */
    public String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
