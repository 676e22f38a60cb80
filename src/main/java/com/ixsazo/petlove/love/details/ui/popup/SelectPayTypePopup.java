/*
 * Bottom sheet for choosing one of three payment methods. Tapping a row stores its code in type (1
 * for Alipay, 2 for WeChat, 3 for balance) and shows only that row's check icon. Submit closes the
 * sheet and passes the code to the listener, while the close icon drops the choice without
 * notifying anyone.
 */
package com.ixsazo.petlove.love.details.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

public class SelectPayTypePopup extends BottomPopupView implements View.OnClickListener {

    /**
     * The three check icons are kept as fields so onClick can switch exactly one of them to
     * VISIBLE and the other two to GONE.
     */
    private View ivAliPay,ivWechat,ivBalance;
    /**
     * Starts at 2, so submitting without tapping any row reports the WeChat code.
     */
    private int type = 2;

    public SelectPayTypePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_pay_type;
    }

    private OnClickListener listener;
    @Override
    protected void onCreate() {
        super.onCreate();
        ivAliPay = findViewById(R.id.ivAliPay);
        ivWechat = findViewById(R.id.ivWechat);
        ivBalance = findViewById(R.id.ivBalance);
        View llAlipay = findViewById(R.id.llAlipay);
        View llWechat = findViewById(R.id.llWechat);
        View llBalance = findViewById(R.id.llBalance);
        View ivDismiss = findViewById(R.id.ivDismiss);
        View tvSubmit = findViewById(R.id.tvSubmit);
        llAlipay.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llBalance.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llAlipay:
                type = 1;
                ivAliPay.setVisibility(VISIBLE);
                ivWechat.setVisibility(GONE);
                ivBalance.setVisibility(GONE);
                break;
            case R.id.llWechat:
                type = 2;
                ivWechat.setVisibility(VISIBLE);
                ivAliPay.setVisibility(GONE);
                ivBalance.setVisibility(GONE);
                break;
            case R.id.llBalance:
                type = 3;
                ivBalance.setVisibility(VISIBLE);
                ivWechat.setVisibility(GONE);
                ivAliPay.setVisibility(GONE);
                break;
            case R.id.ivDismiss:
                dismiss();
                break;
            case R.id.tvSubmit:
                // Nothing in this class resets type, so it keeps the last row tapped.
                dismiss();
                if (listener != null) {
                    listener.onClick(type);
                }
                break;
        }
    }

    /**
     * Optional; without a listener, submit only closes the sheet.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onClick(int payType);
    }
}
