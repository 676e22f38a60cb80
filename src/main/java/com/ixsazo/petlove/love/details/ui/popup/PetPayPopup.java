package com.ixsazo.petlove.love.details.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;

/**
 * First step of paying to see an owner's contact: says that the contact is paid for and asks to go
 * on. Going on closes it and hands over to the listener, which shows the pay details.
 */
public class PetPayPopup extends BottomPopupView implements View.OnClickListener {

    private OnClickListener listener;

    public PetPayPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pet_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tvSubmit = findViewById(R.id.tvSubmit);
        Common.setClipViewCornerRadius(tvSubmit, 20);
        tvSubmit.setOnClickListener(this);
        findViewById(R.id.ivCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.tvSubmit:
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
                break;
        }
    }

    /**
     * Read at tap time, so it may be set after show().
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
