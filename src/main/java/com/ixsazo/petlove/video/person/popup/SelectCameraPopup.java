/*
 * Bottom sheet with cancel and camera entries. Both dismiss the sheet, and the camera entry also
 * notifies the optional listener set through setListener.
 */
package com.ixsazo.petlove.video.person.popup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

public class SelectCameraPopup extends BottomPopupView {

    private OnVideoClickListener listener;

    public SelectCameraPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Listeners are attached in onCreate, after the layout from getImplLayoutId has been
        // inflated.
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tvCamera).setOnClickListener(view -> {
            dismiss();
            if(listener != null) listener.onCamera();
        });
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_camera;
    }

    public interface OnVideoClickListener {
        void onCamera();
    }
}
