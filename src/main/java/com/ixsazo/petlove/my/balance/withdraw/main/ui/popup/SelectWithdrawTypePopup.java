/*
 * A bottom-sheet popup lets the user pick one of two withdrawal types, keeping the choice as a
 * string code ("1" or "2") and handing it to a registered listener when the submit view is tapped.
 * onCreate finds the views in the layout named by getImplLayoutId and sends all four clicks to
 * onClick. onClick swaps which check icon is visible and updates type. setListener must run before
 * submit is tapped, because onClick calls the listener directly.
 */
package com.ixsazo.petlove.my.balance.withdraw.main.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

public class SelectWithdrawTypePopup extends BottomPopupView implements View.OnClickListener {
    private View ivBank,ivAliPay;
    private LinearLayout llAlipay,llBank;
    /**
     * Starts as "1", the Alipay row's code, so submitting without tapping a row reports "1". The
     * icons' starting visibility comes from the layout, since onCreate does not set it.
     */
    private String type = "1";
    private OnSelectTypeListener listener;
    public SelectWithdrawTypePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llAlipay = findViewById(R.id.llAlipay);
        llBank = findViewById(R.id.llBank);
        ivAliPay = findViewById(R.id.ivAliPay);
        ivBank = findViewById(R.id.ivBank);
        View ivDismiss = findViewById(R.id.ivDismiss);
        View tvSubmit = findViewById(R.id.tvSubmit);
        llAlipay.setOnClickListener(this);
        llBank.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llAlipay:
                type = "1";
                // Shows only the tapped row's icon, so after any row tap exactly one row appears
                // selected.
                ivAliPay.setVisibility(VISIBLE);
                ivBank.setVisibility(GONE);
                break;
            case R.id.llBank:
                type = "2";
                ivAliPay.setVisibility(GONE);
                ivBank.setVisibility(VISIBLE);
                break;
            case R.id.tvSubmit:
                // The popup does not close here; closing after submit is left to whatever the
                // listener does.
                listener.onClick(type);
                break;
            case R.id.ivDismiss:
                dismiss();
                break;
        }
    }

    public void setListener(OnSelectTypeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_withdraw_type;
    }

    public interface OnSelectTypeListener{
        void onClick(String type);
    }
}
