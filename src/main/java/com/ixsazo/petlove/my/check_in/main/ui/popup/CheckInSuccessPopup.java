/*
 * Shows a full-screen popup after a check-in that displays the points earned, given as a string
 * when the popup is built, and closes when the user taps either the cancel icon or the surrounding
 * layout.
 */
package com.ixsazo.petlove.my.check_in.main.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.ixsazo.petlove.R;

//签到成功弹出框
public class CheckInSuccessPopup extends FullScreenPopupView {
    private String integral;

    public CheckInSuccessPopup(Context context, String integral) {
        super(context);
        this.integral = integral;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View ivCancel = findViewById(R.id.ivCancel);
        RelativeLayout outDiss = findViewById(R.id.out_diss);

        // 205 of 255 leaves the backdrop about 80 percent opaque, so the screen behind shows
        // through faintly.
        outDiss.getBackground().setAlpha(205);
        outDiss.setOnClickListener(v -> dismiss());
        ivCancel.setOnClickListener(v -> dismiss());

        ((TextView) findViewById(R.id.tvIntegral)).setText("+" + integral + "积分");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_check_in_success;
    }
}
