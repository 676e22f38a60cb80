/*
 * Popup anchored to a view that offers edit and delete entries and reports a tap on either to one
 * registered listener. The library inflates the layout named by getImplLayoutId, and onCreate then
 * wires both buttons once those views exist.
 */
package com.ixsazo.petlove.adopt.pet_details.ui.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.ixsazo.petlove.R;

/**
 * 常规动态操作
 **/
public class AdoptMorePopup extends AttachPopupView {

    /**
     * Read when a button is tapped, not when it is wired, so it can be set before or after the
     * popup is created. While it is null, both buttons do nothing.
     */
    private OnSubmitListener listener;

    public void setListener(OnSubmitListener listener) {
        this.listener=listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_adopt_more;
    }


    public AdoptMorePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Both ids must be present in popup_adopt_more, since the click listeners are set on these
        // views without a null check.
        View tvEdit = findViewById(R.id.tvEdit);
        View tvDelete = findViewById(R.id.tvDelete);

        tvEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit();
            }
        });

        tvDelete.setOnClickListener(v -> {
            if (listener != null){
                listener.onDelete();
            }
        });
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.mipmap.adopt_more_bac);
    }

    /**
     * One callback for each of the two entries.
     */
    public interface OnSubmitListener {
        void onEdit();
        void onDelete();
    }
}
