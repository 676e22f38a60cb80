/*
 * Builds a share dialog in code: a white vertical panel with the picture on top and a row of
 * equal-width text buttons below. Only the share buttons selected by the flags are added, and the
 * cancel button is always there. Share clicks dismiss the dialog and then pass the same bitmap to
 * whichever listener was last registered in the static fields.
 */
package com.ixsazo.petlove.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分享弹窗：显示要分享的图片，下面是"微信好友"、"朋友圈"、"取消"
 * The listeners are set on an instance but kept statically, because showDialog is static: the
 * screen sets itself as listener once and later shows the dialog through the class.
 */
public class ShareDialogUtils {

    /**
     * Static, so the listener set through any instance serves every later showDialog call until
     * another one is set.
     */
    private static WXShareListener wxShareListener;
    private static WXCircleShareListener wxCircleShareListener;

    public void setWxShareListener(WXShareListener listener) {
        wxShareListener = listener;
    }

    public void setWxCircleShareListener(WXCircleShareListener listener) {
        wxCircleShareListener = listener;
    }

    /**
     * @param showWx     1 shows the "微信好友" button
     * @param showCircle 1 shows the "朋友圈" button
     */
    public static void showDialog(Activity activity, final Bitmap bitmap, int showWx, int showCircle) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // 12dp in pixels: at density 2.0 this is 24 px, used both as panel padding and as button
        // padding.
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        // Keeps the poster within about half the screen height, leaving room for the buttons.
        image.setMaxHeight(activity.getResources().getDisplayMetrics().heightPixels / 2);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        // Any value other than 1 leaves the button out.
        if (showWx == 1) {
            addButton(buttons, "微信好友", pad, v -> {
                dialog.dismiss();
                // A click with no listener registered only closes the dialog.
                if (wxShareListener != null) {
                    wxShareListener.WXShare(bitmap);
                }
            });
        }
        if (showCircle == 1) {
            addButton(buttons, "朋友圈", pad, v -> {
                dialog.dismiss();
                if (wxCircleShareListener != null) {
                    wxCircleShareListener.WXCircleShare(bitmap);
                }
            });
        }
        addButton(buttons, "取消", pad, v -> dialog.dismiss());
        root.addView(buttons);

        dialog.setContentView(root);
        // Widens the window to the full screen width, while the height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static void addButton(LinearLayout parent, String text, int pad, View.OnClickListener listener) {
        TextView button = new TextView(parent.getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 shares the row equally: with three buttons each takes a third, and
        // with one it takes the whole row.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
