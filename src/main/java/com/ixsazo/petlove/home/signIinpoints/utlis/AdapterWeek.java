/*
 * Supplies the seven weekday header cells of the check-in calendar, each a centred TextView
 * holding one name from WEEK.
 */
package com.ixsazo.petlove.home.signIinpoints.utlis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 日历的星期表头：日 to 六, Sunday first like DateUtil.getFirstDayOfMonth.
 */
public class AdapterWeek extends BaseAdapter {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private Context context;

    public AdapterWeek(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is always seven, one per column of the calendar.
        return WEEK.length;
    }

    @Override
    public Object getItem(int position) {
        return WEEK[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view came from this adapter, which makes nothing but TextViews, so the cast
        // holds. A new TextView is made only when no view is offered.
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        tv.setGravity(Gravity.CENTER);
        tv.setText(WEEK[position]);
        return tv;
    }
}
