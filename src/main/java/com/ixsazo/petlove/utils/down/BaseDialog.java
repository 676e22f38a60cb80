package com.ixsazo.petlove.utils.down;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with the given theme showing the given layout (the update download progress dialog).
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
