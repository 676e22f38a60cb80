/*
 * Shows a bottom sheet with three choices. Cancel just closes it, and each of the two option views
 * closes it and then passes a fixed label string to the listener registered via setListener.
 */
package com.ixsazo.petlove.my.edit.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

public class SelectEditSexPopup extends BottomPopupView {
    private OnSelectSexListener listener;

    public SelectEditSexPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvDismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tvGirl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens before the null check, so the sheet closes even when no
                // listener was set.
                dismiss();
                if (listener != null)
                    listener.onClick("女");
            }
        });
        findViewById(R.id.tvBoy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null)
                    listener.onClick("男");
            }
        });
    }

    /**
     * Can be called before or after the popup is shown, because the click handlers read the field
     * at click time, so the latest listener is the one used.
     */
    public void setListener(OnSelectSexListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_edit_sex;
    }

    public interface OnSelectSexListener {
        void onClick(String sex);
    }
}
