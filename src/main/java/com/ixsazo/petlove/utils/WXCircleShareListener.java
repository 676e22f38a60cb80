package com.ixsazo.petlove.utils;

import android.graphics.Bitmap;

/**
 * 分享到朋友圈 — called by ShareDialogUtils with the picture to share.
 */
public interface WXCircleShareListener {
    void WXCircleShare(Bitmap bitmap);
}
