/*
 * Opens the system content picker for images with one shared request code, 100, varying only
 * whether several images may be picked.
 */
package com.ixsazo.petlove.utils.phonea;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开系统相册选图，结果在 onActivityResult 中以请求码 100 返回，用 Matisse.obtainPathResult 取路径
 */
public class MatisseUtils {
    /**
     * 选一张图（证件、执照照片）
     */
    public static void LeafletImage(Activity activity) {
        pick(activity, false);
    }

    /**
     * 最多选三张图（反馈、退款凭证、物流凭证），张数由调用方限制
     */
    public static void choose3Image(Activity activity) {
        pick(activity, true);
    }

    /**
     * 评价晒图，可多选
     */
    public static void chooseImage(Activity activity) {
        pick(activity, true);
    }

    private static void pick(Activity activity, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        // Results from all three entry points arrive under the same request code, so
        // onActivityResult cannot tell them apart by code alone.
        activity.startActivityForResult(intent, 100);
    }
}
