/*
 * Bottom sheet holding a date picker, where each picker change rebuilds a yyyy-MM-dd string.
 * Confirm hands that string to the listener before closing, while Cancel closes without reporting.
 */
package com.ixsazo.petlove.love.publish.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

public class DatePopup extends BottomPopupView {

    private SetDateListener listener;
    /**
     * Matches the picker's initial date below, so confirming without touching the picker reports
     * this value.
     */
    private String date = "2000-01-01";

    public DatePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_date_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setDate(date);
                }
                dismiss();
            }
        });
        DatePicker datePicker = findViewById(R.id.datePicker);
        // The month is zero-based here, so 0 means January, consistent with the default string.
        datePicker.init(2000, 0, 1, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Adds one to the zero-based month and pads month and day to two digits; for
                // example, year 2001, month 2, day 5 becomes 2001-03-05.
                String m = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                String d = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                date = year + "-" + m + "-" + d;
            }
        });
    }

    public void setListener(SetDateListener listener) {
        this.listener = listener;
    }

    public interface SetDateListener {
        void setDate(String date);
    }
}
