/*
 * Centered popup with two choices whose icons swap on tap, recording the last choice in a flag.
 * Submit closes the popup and sends the listener the matching label: 母 when the flag is true and 公
 * otherwise.
 */
package com.ixsazo.petlove.love.publish.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixsazo.petlove.R;

/**
 * 默认公的
 */
public class SelectSexPopup extends CenterPopupView {
    /**
     * False until the girl row is tapped, and only the two row listeners change it.
     */
    private boolean flag;

    public SelectSexPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_sex;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivBoy = findViewById(R.id.ivBoy);
        ImageView ivGirl = findViewById(R.id.ivGirl);
        View llBoy = findViewById(R.id.llBoy);
        View llGirl = findViewById(R.id.llGirl);

        // Each row sets both icons, so after any tap one shows as checked and the other as
        // unchecked.
        llBoy.setOnClickListener(v -> {
            ivBoy.setImageResource(R.mipmap.boy_checked);
            ivGirl.setImageResource(R.mipmap.girl_no_check);
            flag = false;
        });

        llGirl.setOnClickListener(v -> {
            ivBoy.setImageResource(R.mipmap.boy_no_check);
            ivGirl.setImageResource(R.mipmap.girl_checked);
            flag = true;
        });

        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // Closing comes before the callback, and a submit without any tap reports the default.
            dismiss();
            if (listener != null) {
                listener.onClick(flag ? "母" : "公");
            }
        });
    }

    private OnSelectSexListener listener;

    public void setListener(OnSelectSexListener listener) {
        this.listener = listener;
    }

    public interface OnSelectSexListener {
        void onClick(String sex);
    }
}
