/*
 * Runs the daily sign-in screen: the month, a week header and a calendar grid, the streak and
 * total points, a strip of dates, and the points the coming sign-ins would earn. onResume asks
 * CheckInPresenter for the check-in details and the signed dates, and the answers come back
 * through handleDetailsSuccess, handleStatusSuccess and checkinDateSuccess. Tapping the sign-in
 * box or a grid date calls checkIn, and handleCheckInSuccess then reloads both requests and shows
 * a points popup. handleDetailsSuccess stores the streak in days, and handleStatusSuccess and the
 * popup read it, so their numbers depend on the details having arrived first.
 */
package com.ixsazo.petlove.home.signIinpoints;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.signIinpoints.utlis.AdapterDate;
import com.ixsazo.petlove.home.signIinpoints.utlis.AdapterWeek;
import com.ixsazo.petlove.home.signIinpoints.utlis.DateUtil;
import com.ixsazo.petlove.home.signIinpoints.utlis.InnerGridView;
import com.ixsazo.petlove.home.signIinpoints.utlis.OnSignedSuccess;
import com.ixsazo.petlove.my.check_in.main.model.bean.CheckDetailsBean;
import com.ixsazo.petlove.my.check_in.main.presenter.CheckInPresenter;
import com.ixsazo.petlove.my.check_in.main.ui.ICheckInView;
import com.ixsazo.petlove.my.check_in.main.ui.popup.CheckInSuccessPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SignIinPointsActivity extends BaseActivity<ICheckInView, CheckInPresenter> implements ICheckInView,
        View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.gvWeek)
    InnerGridView gvWeek;
    @BindView(R.id.gvDate)
    InnerGridView gvDate;
    @BindView(R.id.tv_tianshu)
    TextView tv_tianshu;
    @BindView(R.id.tv_Totalpoints)
    TextView tv_Totalpoints;
    @BindView(R.id.out_CheckIn)
    RelativeLayout out_CheckIn;
    @BindView(R.id.text_sibnit)
    TextView text_sibnit;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;

    @BindView(R.id.tv_date06)
    TextView tv_date06;
    @BindView(R.id.tv_date05)
    TextView tv_date05;
    @BindView(R.id.tv_date04)
    TextView tv_date04;
    @BindView(R.id.tv_date03)
    TextView tv_date03;
    @BindView(R.id.tv_date02)
    TextView tv_date02;
    @BindView(R.id.tv_date01)
    TextView tv_date01;
    @BindView(R.id.tev_jifen03)
    TextView tev_jifen03;
    @BindView(R.id.tev_jifen02)
    TextView tev_jifen02;
    @BindView(R.id.tev_jifen01)
    TextView tev_jifen01;

    @BindView(R.id.img_view03)
    ImageView img_view03;
    @BindView(R.id.img_view02)
    ImageView img_view02;
    @BindView(R.id.img_view01)
    ImageView img_view01;


    /**
     * Grid adapter for the calendar, replaced by a new instance each time signed dates arrive.
     */
    private AdapterDate adapterDate;

    /**
     * Static, so one list of signed check-in date ids is shared by every instance of this activity
     * and can be reached from other classes. checkinDateSuccess rebuilds it in place.
     */
    public static List<Object> checksign = new ArrayList<>();
    int day;
    private Object[] staint = {1, 5, 12, 23, 26, 28, 29, 30, 31};
    /**
     * Continuous check-in streak from the last details response; it stays 0 until one arrives.
     */
    private int days;

    private OnSignedSuccess onSignedSuccess;
    /**
     * Filled by main() with seven MM.dd labels: three days back through yesterday at indices 0–2,
     * today at 3 and the next three days at 4–6.
     */
    ArrayList<String> pastDaysList = new ArrayList<String>();

    @Override
    protected CheckInPresenter createPresenter() {
        return new CheckInPresenter();
    }

    @Override
    protected void initViews() {
        ivLeft.setOnClickListener(this);
        out_CheckIn.setOnClickListener(this);//签到
        tvYear.setText(DateUtil.getCurrentYearAndMonth());// 获取当前年月
        AdapterWeek adapterWeek = new AdapterWeek(this);
        gvWeek.setAdapter(adapterWeek);

        Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DATE); //当前日
        // main() must run before handleDetailsSuccess, which reads up to index 6 of pastDaysList.
        main();

        // The grid starts with whatever checksign holds, which may be ids left by an earlier
        // instance because the list is static.
        adapterDate = new AdapterDate(this, checksign);
        gvDate.setAdapter(adapterDate);
        // When AdapterDate fires this callback, it starts the same checkIn request as the sign-in
        // box.
        adapterDate.setOnSignedSuccess(new OnSignedSuccess() {
            @Override
            public void OnSignedSuccess(int position) {
                presenter.checkIn();
            }
        });
    }
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including the first, so returning to the screen
        // reloads the status, streak and dates.
        presenter.getCheck();//签到信息
        presenter.getcheckinDate();//签到日期
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivLeft:
                finish();
                break;
            case R.id.out_CheckIn:
                // dateday feeds only this log line; removing the click listener is what blocks
                // repeat sign-ins.
                Log.i("dateday","---------"+dateday);
                    presenter.checkIn();
                break;
        }
    }

    /**
     * Last status string passed to handleStatusSuccess, used only for logging.
     */
    public String dateday = "";

    /**
     * Fills the streak text, total points, date strip, stamp images and the three upcoming reward
     * labels from one details response.
     */
    @Override
    public void handleDetailsSuccess(CheckDetailsBean data) {
        days = data.getCheckinContinuous();
        tv_tianshu.setText(String.format(Locale.getDefault(), "已连续签到%d天", days));
        tv_Totalpoints.setText(String.format(Locale.getDefault(), "总积分：%d分", data.getGoldQuantity()));
        // The labels take entries 0–2 and 4–6 of pastDaysList, and entry 3 (today) is not among
        // them.
        tv_date01.setText(pastDaysList.get(0));
        tv_date02.setText(pastDaysList.get(1));
        tv_date03.setText(pastDaysList.get(2));
        tv_date04.setText(pastDaysList.get(4));
        tv_date05.setText(pastDaysList.get(5));
        tv_date06.setText(pastDaysList.get(6));

        img_view01.setImageResource(R.mipmap.home_singlin01);
        img_view02.setImageResource(R.mipmap.home_singlin01);
        img_view03.setImageResource(R.mipmap.home_singlin01);

        // Each label shows the streak plus 1, 2 and 3, with values above 7 held at 7. For days 2
        // this gives +3 +4 +5, days 5 gives +6 +7 +7, and days 6 or more gives +7 in all three.
        if (days < 4) {
            tev_jifen01.setText(String.format(Locale.getDefault(), "+%d", days + 1));
            tev_jifen02.setText(String.format(Locale.getDefault(), "+%d", days + 2));
            tev_jifen03.setText(String.format(Locale.getDefault(), "+%d", days + 3));
        } else if (days == 4) {
            tev_jifen01.setText(String.format(Locale.getDefault(), "+%d", days + 1));
            tev_jifen02.setText(String.format(Locale.getDefault(), "+%d", days + 2));
            tev_jifen03.setText(String.format(Locale.getDefault(), "+%d", days + 3));
        } else if (days == 5) {
            tev_jifen01.setText(String.format(Locale.getDefault(), "+%d", days + 1));
            tev_jifen02.setText(String.format(Locale.getDefault(), "+%d", days + 2));
            tev_jifen03.setText(String.format(Locale.getDefault(), "+%d", days + 2));
        } else {
            tev_jifen01.setText(String.format(Locale.getDefault(), "+%d", 7));
            tev_jifen02.setText(String.format(Locale.getDefault(), "+%d", 7));
            tev_jifen03.setText(String.format(Locale.getDefault(), "+%d", 7));
        }
    }

    @Override
    public void handleStatusSuccess(String status) {
            // Status "1" means already signed, and any other value, null included, counts as not
            // yet signed.
            dateday = status;
            if ("1".equals(status)) {//已签到
                text_sibnit.setText("已签到");
                tv_jifen.setVisibility(View.GONE);
                // Removing the listener stops further taps from sending checkIn; the else branch
                // puts it back in case an earlier status removed it.
                out_CheckIn.setOnClickListener(null);
            } else {
                out_CheckIn.setOnClickListener(this);//签到
                text_sibnit.setText("签到");
                // The offered points are the streak plus one, capped at 7: days 3 shows +4, and
                // days 7 or more shows +7. If the status arrives before the details, days still
                // holds the previous streak.
                if (days < 7) {
                    tv_jifen.setText(String.format(Locale.getDefault(), "+%d", days + 1));
                } else {
                    tv_jifen.setText(String.format(Locale.getDefault(), "+%d", 7));
                }
            }

    }

    @Override
    public void handleCheckInSuccess(Integer checkinDateId) {
        presenter.getCheck();//签到信息
        presenter.getcheckinDate();//签到日期
        showCheckInSuccess();
        // Swaps in an empty callback, so a further tap on this adapter's grid no longer sends
        // checkIn.
        adapterDate.setOnSignedSuccess(new OnSignedSuccess() {
            @Override
            public void OnSignedSuccess(int position) {

            }
        });
    }

    @Override
    public void checkinDateSuccess(List<SignIinPointsBean> data) {
        // The shared list is cleared and refilled in place with each entry's check-in date id, in
        // data's order; data must not be null.
        checksign.clear();

            for (int i= 0;i < data.size(); i++){
                checksign.add(data.get(i).getCheckinDateId()) ;
            }

        // A fresh AdapterDate is bound so the grid redraws from the refilled list.
        adapterDate = new AdapterDate(this, checksign);
        gvDate.setAdapter(adapterDate);
    }

    private void showCheckInSuccess() {
        //触发弹窗
        String signedRepresent;
        // The popup shows this sign-in's points: the streak before it plus one, capped at 7, as
        // tv_jifen offered them.
        if (days < 7) {
            signedRepresent = String.valueOf(days + 1);
        } else {
            signedRepresent = "7";
        }
        CheckInSuccessPopup popup = new CheckInSuccessPopup(this, signedRepresent);
        // Shows the custom popup through XPopup's builder with a status bar shadow.
        new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .autoOpenSoftInput(true)
                .asCustom(popup)
                .show();
    }

    /**
     * 获取前三天以及从今天起四天的日期
     */
    public void main() {
        // Counting i down 3, 2, 1 adds the oldest past date first.
        for (int i = 3; i > 0; i--) {
            // Each getPastDate call reads the clock again, so the printed, logged and stored
            // values are three separate computations.
            System.out.println(getPastDate(i));
            Log.i("getPastDate", "=11==" + getPastDate(i));
            pastDaysList.add(getPastDate(i));
        }

        // i from 0 to 3 adds today and the next three days, which brings the list to seven
        // entries; calling main again would append seven more.
        for (int i = 0; i < 4; i++) {
            System.out.println(getFetureDate(i));
            Log.i("getPastDate", "==22=" + getFetureDate(i));
            pastDaysList.add(getFetureDate(i));
        }
    }

    /**
     * Calendar is lenient by default, so a day of year below 1 rolls into the previous year: on
     * day 2 of a year, past 3 gives day -1, which becomes the second-last day of the year before.
     */
    public static String getPastDate(int past) {
        // 获取当前日历
        Calendar calendar = Calendar.getInstance();

        // 将日历往前推 past 天
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);

        // 获取推算后的日期
        Date today = calendar.getTime();

        // 格式化时间
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        // SimpleDateFormat built without a locale uses the default one, and MM.dd pads both fields
        // to two digits.
        String result = format.format(today);

        return result;

    }

    /**
     * Works like getPastDate but moves forward; past the year's last day, the lenient calendar
     * rolls into the next year.
     */
    public static String getFetureDate(int future) {
        // 获取当前日历
        Calendar calendar = Calendar.getInstance();

        // 将日历往后推 future 天
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + future);

        // 获取推算后的日期
        Date today = calendar.getTime();

        // 格式化时间
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        String result = format.format(today);

        return result;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_signdate;
    }
}
