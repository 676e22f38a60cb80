package com.ixsazo.petlove.home.signIinpoints.utlis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsazo.petlove.R;

import java.util.Calendar;
import java.util.List;

/**
 * 签到日历：one blank cell per weekday before the 1st, then one cell per day of this month. A day
 * whose number is in the signed list shows the check mark.
 */
public class AdapterDate extends BaseAdapter {
    private Context context;
    /**
     * Day numbers of this month already signed (checkinDateId values).
     */
    private List<Object> signed;
    /**
     * Blank cells before the 1st, e.g. 3 when the month starts on a Wednesday.
     */
    private int blank;
    private int lastDay;
    private int today;
    private OnSignedSuccess onSignedSuccess;

    public AdapterDate(Context context, List<Object> signed) {
        this.context = context;
        this.signed = signed;
        blank = DateUtil.getFirstDayOfMonth() - 1;
        lastDay = DateUtil.getCurrentMonthLastDay();
        today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getCount() {
        return blank + lastDay;
    }

    @Override
    public Object getItem(int position) {
        return position < blank ? 0 : position - blank + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_date, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.tv);
        ImageView ivStatus = convertView.findViewById(R.id.ivStatus);
        int day = (int) getItem(position);
        // Blank cells show nothing and cannot be tapped.
        tv.setText(day == 0 ? "" : String.valueOf(day));
        boolean isSigned = day != 0 && signed.contains(day);
        ivStatus.setVisibility(isSigned ? View.VISIBLE : View.INVISIBLE);
        // Only today's cell signs in, and only while today is not signed yet.
        if (day == today && !isSigned) {
            convertView.findViewById(R.id.rlItem).setOnClickListener(v -> {
                if (onSignedSuccess != null) {
                    onSignedSuccess.OnSignedSuccess(position);
                }
            });
        } else {
            convertView.findViewById(R.id.rlItem).setOnClickListener(null);
        }
        return convertView;
    }

    public void setOnSignedSuccess(OnSignedSuccess onSignedSuccess) {
        this.onSignedSuccess = onSignedSuccess;
    }
}
