// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog.view): only what the app calls.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and a text. loadSuccess/loadFailed show the success or
 * failure text, then close the dialog shortly after.
 */
public class LoadingDialog {

    private static final long CLOSE_DELAY_MILLIS = 1000;

    public enum Speed {
        SPEED_TWO
    }

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView textView;
    private String successText;
    private String failedText;

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        progressBar = new ProgressBar(context);
        layout.addView(progressBar);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        layout.addView(textView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    public LoadingDialog setLoadingText(String text) {
        textView.setText(text);
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        successText = text;
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        failedText = text;
        return this;
    }

    /**
     * The platform spinner turns at one speed; kept for the callers.
     */
    public LoadingDialog setLoadSpeed(Speed speed) {
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void loadSuccess() {
        finish(successText);
    }

    public void loadFailed() {
        finish(failedText);
    }

    private void finish(String text) {
        progressBar.setVisibility(ProgressBar.GONE);
        textView.setText(text);
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may be gone by now, and its windows with it.
                Activity owner = dialog.getOwnerActivity();
                if (dialog.isShowing() && (owner == null || !owner.isDestroyed())) {
                    dialog.dismiss();
                }
            }
        }, CLOSE_DELAY_MILLIS);
    }
}
