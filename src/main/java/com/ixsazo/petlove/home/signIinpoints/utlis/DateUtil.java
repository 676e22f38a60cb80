/*
 * Static helpers that read the current month from a fresh Calendar: its number of days, a
 * year-month label, and the weekday its first day falls on, which set the cell layout of the
 * sign-in calendar.
 */
package com.ixsazo.petlove.home.signIinpoints.utlis;

import java.util.Calendar;

public class DateUtil {

    public  DateUtil(){}

    /**
     * 获取当前月份的总天数
     *
     */

    public static int getCurrentMonthLastDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the day field and wraps within the month, so rolling day 1 back gives
        // the last day, e.g. 30 in April, without moving the month.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }


    /**
     * 获得当前年月
     *
     */
    public static String getCurrentYearAndMonth() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); //获取年份
        // Calendar.MONTH is zero-based, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;   //获取月份
        return year + "年" + month + "月";
    }

    /**
     * 获取当前月的第一天是周几
     */
    public static int getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
