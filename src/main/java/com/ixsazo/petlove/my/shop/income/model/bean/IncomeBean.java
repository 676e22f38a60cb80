package com.ixsazo.petlove.my.shop.income.model.bean;

import java.util.List;

/**
 * A merchant's income for one month: the month's total and one row per income entry.
 */
public class IncomeBean {

    private double totalRevenue;
    private List<ListBean> list;

    public double getTotalRevenue() {
        return totalRevenue;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One income entry: its kind as text, its date and its amount.
     */
    public static class ListBean {

        private String typeVO;
        private String createTime;
        private double balance;

        public String getTypeVO() {
            return typeVO;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getBalance() {
            return balance;
        }
    }
}
