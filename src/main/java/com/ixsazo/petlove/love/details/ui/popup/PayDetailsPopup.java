/*
 * Bottom sheet that shows a price and the payment method currently shown in tvPayType, and reports
 * two events to its listener. A tap on the payment-method row notifies without closing the sheet,
 * so the caller can then change the shown method through setPayType. A tap on submit closes the
 * sheet and then notifies, and the cancel icon only dismisses.
 */
package com.ixsazo.petlove.love.details.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;

import java.text.DecimalFormat;

public class PayDetailsPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Always gives two decimals, so a price of 12.5 is shown as ￥12.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    private double price;
    private TextView tvPayType;
    private OnClickListener listener;
    private View llPayWay;
    View tvSubmit;

    public PayDetailsPopup(Context context, double price) {
        super(context);
        this.price = price;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_details;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = findViewById(R.id.tvSubmit);
        Common.setClipViewCornerRadius(tvSubmit,20);
        llPayWay = findViewById(R.id.llPayWay);
        llPayWay.setOnClickListener(this);
        View ivCancel = findViewById(R.id.ivCancel);
        TextView tvPrice = findViewById(R.id.tvPrice);
        tvPrice.setText(String.format("￥%s",format.format(price)));
        tvPayType = findViewById(R.id.tvPayType);
        ivCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    /**
     * tvPayType is only assigned in onCreate, so call this only after the popup has been created.
     */
    public void setPayType(String payType) {
        tvPayType.setText(payType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.llPayWay:
                // Unlike submit, this branch leaves the sheet open.
                if (listener != null) {
                    listener.onClick();
                }
                break;
            case R.id.tvSubmit:
                dismiss();
                if (listener != null) {
                    listener.onSubmit();
                }
                break;
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onClick();
        void onSubmit();
    }
}
