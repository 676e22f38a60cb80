/*
 * Centred popup for picking one of two pet sources, reported on submit. Tapping either row swaps
 * the two check icons and sets flag. The submit button closes the popup and passes the chosen
 * label to the listener set through setListener.
 */
package com.ixsazo.petlove.adopt.publish.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixsazo.petlove.R;

public class SelectSourcePopup extends CenterPopupView {

    private OnSubmitListener listener;
    /**
     * False means the 个人 option and true means 其他. It starts false, so submitting without tapping
     * a row reports 个人.
     */
    private boolean flag;

    public SelectSourcePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_source;
    }

    @Override
    protected void onCreate() {
        View llSingle = findViewById(R.id.llSingle);
        View llOther = findViewById(R.id.llOther);
        ImageView ivSingle = findViewById(R.id.ivSingle);
        ImageView ivOther = findViewById(R.id.ivOther);

        //选择个人
        llSingle.setOnClickListener(v -> {
            ivSingle.setImageResource(R.mipmap.source_single_checked);
            ivOther.setImageResource(R.mipmap.souce_other_no_check);
            flag = false;
        });
        //选择其他
        llOther.setOnClickListener(v -> {
            ivSingle.setImageResource(R.mipmap.souce_single_no_check);
            ivOther.setImageResource(R.mipmap.source_other_checked);
            flag = true;
        });
        //确认按钮
        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // Dismissal happens before the listener check, so submit closes the popup even when no
            // listener is set.
            dismiss();
            if (listener != null) {
                listener.onClick(flag?"其他":"个人");
            }
        });
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onClick(String source);
    }
}
