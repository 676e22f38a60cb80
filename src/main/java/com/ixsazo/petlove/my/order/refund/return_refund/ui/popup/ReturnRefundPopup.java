/*
 * Shows a bottom sheet of return-reason radio buttons and reports the user's pick to a listener
 * set through setListener. The sheet can open with one button already checked, chosen by the id
 * passed to the constructor. Choosing any button closes the sheet. The button's id is then mapped
 * to a fixed reason text, and both the text and the id go to the listener.
 */
package com.ixsazo.petlove.my.order.refund.return_refund.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.widget.XRadioGroup;

public class ReturnRefundPopup extends BottomPopupView {
    /**
     * View id of the button to check when the sheet opens; 0 means none is checked.
     */
    private int checkedId;
    private String cause;
    private OnSubmitListener listener;

    public ReturnRefundPopup(Context context, int checkedId) {
        super(context);
        this.checkedId = checkedId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        XRadioGroup rg = findViewById(R.id.rg);
        // The button is checked here before the change listener is attached below, so restoring an
        // earlier choice neither closes the sheet nor fires the listener.
        if (checkedId != 0) {
            RadioButton checked_rb = rg.findViewById(checkedId);
            checked_rb.setChecked(true);
        }
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            dismiss();
            // An id outside rb1 to rb7 leaves cause at its previous value, which starts as null.
            switch (i) {
                case R.id.rb1:
                    cause = "七天无理由退货";
                    break;
                case R.id.rb2:
                    cause = "不喜欢/不想要";
                    break;
                case R.id.rb3:
                    cause = "快递/物流一直未送到";
                    break;
                case R.id.rb4:
                    cause = "货物破损已拒签";
                    break;
                case R.id.rb5:
                    cause = "卖家发错货";
                    break;
                case R.id.rb6:
                    cause = "其他";
                    break;
                case R.id.rb7:
                    cause = "未发货";
                    break;
            }
            // With no listener set, the choice still closes the sheet but is not reported.
            if (listener != null)
                listener.onClick(cause, i);
        });

    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onClick(String cause, int id);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_return_refund;
    }
}
