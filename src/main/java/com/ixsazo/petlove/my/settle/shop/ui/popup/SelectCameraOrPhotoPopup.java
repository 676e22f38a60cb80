/*
 * Bottom sheet offering camera, album or cancel. The caller sets an OnSelectListener; a camera or
 * album tap closes the sheet and then calls the matching listener method.
 */
package com.ixsazo.petlove.my.settle.shop.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

public class SelectCameraOrPhotoPopup extends BottomPopupView {

    public SelectCameraOrPhotoPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tvCamera = findViewById(R.id.tvCamera);
        View tvAlbum = findViewById(R.id.tvAlbum);
        View tvCancel = findViewById(R.id.tvCancel);
        // With no listener set, camera and album taps are ignored and the sheet stays open, while
        // cancel still closes it.
        tvCamera.setOnClickListener(v -> {
            if (listener == null) return;
            dismiss();
            listener.onCamera();
        });
        tvAlbum.setOnClickListener(v -> {
            if (listener == null) return;
            dismiss();
            listener.onAlbum();
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_camera_or_photo;
    }

    private OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the two choices; each method runs after dismiss has already been called.
     */
    public interface OnSelectListener {
        void onCamera();

        void onAlbum();
    }

}
