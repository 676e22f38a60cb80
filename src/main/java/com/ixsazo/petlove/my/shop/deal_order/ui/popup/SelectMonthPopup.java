/*
 * Bottom sheet that lets the user pick a year and month and returns the choice as a "yyyy-MM"
 * string. The constructor stores the starting year and month and sets the default result. onCreate
 * wires the cancel and confirm buttons, hides the picker's day column and starts the picker on day
 * 1 of that month. Every picker change rewrites selectMonth. Confirm passes whatever selectMonth
 * holds at that moment to the listener, if one was set, and then dismisses.
 */
package com.ixsazo.petlove.my.shop.deal_order.ui.popup;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

import java.lang.reflect.Field;

public class SelectMonthPopup extends BottomPopupView
{
    /**
     * Optional: when it is null, confirm only closes the popup and reports nothing.
     */
    private SetDateListener listener;

    private int year ;
    /**
     * Holds a 1-based month (1 to 12), as the caller passes it. It is converted to the picker's
     * 0-based month only when the picker is initialised.
     */
    private int month ;
    private String selectMonth;

    public SelectMonthPopup(Context context, int year, int month)
    {
        super( context );
        this.year = year;
        this.month = month;
        // Until the picker is changed, confirm returns this value built from the month as passed
        // in, padded like the picker's, e.g. year 2024 and month 3 give "2024-03".
        selectMonth = year + "-" + (month < 10 ? "0" + month : String.valueOf(month));
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        findViewById( R.id.tvCancel ).setOnClickListener( v -> dismiss() );
        // Reads selectMonth at click time, so it reports the last value the picker produced rather
        // than the value from construction.
        findViewById( R.id.tvConfirm ).setOnClickListener( v -> {
            if (listener != null){
                listener.setDate( selectMonth );
            }
            dismiss();
        } );
        DatePicker datePicker = findViewById( R.id.datePicker );

        hideDay( datePicker );

        // month is 1-based here, DatePicker expects 0-based
        datePicker.init( year, month - 1, 1, new DatePicker.OnDateChangedListener()
        {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                // The picker reports a 0-based month, so 1 is added and the result zero-padded:
                // year 2024 with monthOfYear 0 becomes "2024-01".
                monthOfYear += 1;
                String mm = monthOfYear < 10 ? "0" + monthOfYear : String.valueOf( monthOfYear );
                selectMonth = year + "-" + mm ;
            }
        } );
    }

    /**
     * Hides the day spinner by one of two routes. On Lollipop and later it looks up the system
     * "day" view id, skipping the step when the id is 0 or the view is absent. On older releases
     * it scans the picker's declared fields by reflection for mDaySpinner or mDayPicker.
     * Exceptions are caught and printed, so a failed lookup leaves the day column showing instead
     * of crashing.
     */
    private void hideDay(DatePicker mDatePicker){
        try {
            /* 处理android5.0以上的特殊情况 */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int daySpinnerId = Resources.getSystem().getIdentifier("day","id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = mDatePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                Field[] datePickerFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerFields) {
                    if ("mDaySpinner".equals(datePickerField.getName()) || ("mDayPicker".equals(datePickerField.getName()))) {
                        datePickerField.setAccessible(true);
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId()
    { return R.layout.popup_date_picker; }

    /**
     * The confirm handler reads this field when clicked, so a listener set after the popup is
     * shown still receives the result.
     */
    public void setListener(SetDateListener listener)
    { this.listener = listener; }

    /**
     * Receives the chosen month as a "yyyy-MM" string.
     */
    public interface SetDateListener{
        void setDate(String date);
    }

}
