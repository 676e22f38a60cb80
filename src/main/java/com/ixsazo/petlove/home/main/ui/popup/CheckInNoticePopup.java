/*
 * Full-screen popup that invites the user to check in: the cancel control only closes it, while
 * the check-in button closes it and then opens CheckInActivity.
 */
package com.ixsazo.petlove.home.main.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.check_in.main.ui.activity.CheckInActivity;

public class CheckInNoticePopup extends FullScreenPopupView {
    /**
     * Kept for the click handler, which starts the activity from it after the popup closes.
     */
    private Context context;

    public CheckInNoticePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These ids are looked up in popup_check_in_notice, the layout returned by
        // getImplLayoutId.
        View ivCancel = findViewById(R.id.ivCancel);
        View ll = findViewById(R.id.ll);
        View tvCheckIn = findViewById(R.id.tvCheckIn);
        // The container and the button both get radius 20 through the shared helper.
        Common.setClipViewCornerRadius(ll, 20);
        Common.setClipViewCornerRadius(tvCheckIn, 20);
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCheckIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity, such as an application context.
                context.startActivity(
                        new Intent(context, CheckInActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_check_in_notice;
    }
}
