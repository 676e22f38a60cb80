/*
 * Lays out the current month as a grid of sign-in cells. The constructor fills days with a zero
 * for each weekday before the month's first day, then 1 up to the month's last day. After a
 * leading true entry, it appends one Boolean per cell to the caller's data list. convert then
 * shows each cell's day number, plus the status icon when that cell's Boolean is true.
 */
package com.ixsazo.petlove.home.signIinpoints.utlis;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SignIinPointsDateAdater extends BaseQuickAdapter<Object, BaseViewHolder> {

 private  Context context;
    private OnSignedSuccess onSignedSuccess;
    RelativeLayout rlItem;
    TextView tv;
    ImageView ivStatus;



    private List<Integer> days = new ArrayList<>();
    private List<Boolean> status = new ArrayList<>();
    LocalDate today;
    private List<Object> staint =new ArrayList<>();
    int day;

    /**
     * data must be non-null and modifiable, since the constructor appends its entries to it.
     */
    public SignIinPointsDateAdater(int layoutResId, List<Object> data  ) {
        super(layoutResId, data);

        Log.i("初始化日历数据","=1111111111="+data);
        Log.i("初始化日历数据","=1111111111="+staint);
        int lastDay = DateUtil.getCurrentMonthLastDay();
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        data.add(true);//空出第一位，防止和0号冲突
        Log.i("初始化日历数据","=2222222222="+( DateUtil.getFirstDayOfMonth() -1));
        // DAY_OF_WEEK counts Sunday as 1, so this adds first-weekday-minus-one blanks. For a month
        // starting on Wednesday (4) there are three zeros, so days[3] is 1, and with the leading
        // entry day 1 lands in cell 4.
        for (int da =0;da < DateUtil.getFirstDayOfMonth() -1;da++) {//周的表示：1-日，2-一，3-二,4-三，5-四，6-五，7-六；
            days.add(0);
            if (staint.contains(da+1)){
                data.add(true);
            }else {
                data.add(false);
            }
        }
        for (int i = 0; i < lastDay; i++) {
            days.add(i + 1);
            Log.i("初始化日历数据","=333333="+(  days.get(i)+2));

            Log.i("初始化日历数据","=44444444="+ Arrays.asList(staint).contains((days.get(i)+2)));
            // days.get(days.size() - 1) is the number just added, so each day's entry is true only
            // when staint holds that number plus two.
            if (staint.contains((days.get(days.size() - 1)+2))){
                data.add(true);
            }else {
                data.add(false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView iv = helper.getView(R.id.ivStatus);
        RelativeLayout rl = helper.getView(R.id.rlItem);
        TextView tv = helper.getView(R.id.tv);

        // data has one leading entry more than days, so cell i shows days[i - 1]; the leading
        // cell and the blanks show no number and no mark, as in AdapterDate.
        int position = helper.getAdapterPosition();
        int d = position > 0 ? days.get(position - 1) : 0;
        tv.setText(d == 0 ? "" : String.valueOf(d));
        // d != 0 is checked first, so the Boolean cast is evaluated only for numbered cells.
        iv.setVisibility(d != 0 && (Boolean) item ? View.VISIBLE : View.INVISIBLE);

    }

    public void setOnSignedSuccess(OnSignedSuccess onSignedSuccess) {
        this.onSignedSuccess = onSignedSuccess;
    }
}
