/*
 * Wraps a Dialog whose only content is a spinning LoopBackgroundView of 80 by 80 pixels. show
 * starts the spin after showing the dialog, and dismiss stops the spin before closing it.
 */
package com.ixsazo.petlove.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.ixsazo.petlove.R;

public class LoadingDialog {

    private Context context;
    private Dialog loadingDialog;
    private LoopBackgroundView img;

    public LoadingDialog(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        img = new LoopBackgroundView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(80, 80);
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setContentView(img, layoutParams);
    }


    public void show() {
        loadingDialog.show();
        img.startLoop();
    }

    public void setReturnKey(boolean isEnable) {
        // Decides whether the Back key can cancel the dialog.
        loadingDialog.setCancelable(isEnable);
    }

    public boolean isShowing() {
        return loadingDialog.isShowing();
    }

    public void dismiss() {
        img.stopLoop();
        loadingDialog.dismiss();
    }
}
