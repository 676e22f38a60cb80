package com.ixsazo.petlove.utils;

import android.graphics.Bitmap;

/**
 * 分享给微信好友 — called by ShareDialogUtils with the picture to share.
 */
public interface WXShareListener {
    void WXShare(Bitmap bitmap);
}
