package com.ixsazo.petlove.my.shop.deal_order.model.bean;

import android.os.Parcel;

import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

/**
 * One of a merchant's deal orders in a month. It is the same order record as OrderListBean, with
 * the same nested OrderGoodsVOBean and PetBean, so it only names it for the deal-order screen.
 */
public class DealOrderBean extends OrderListBean {

    protected DealOrderBean(Parcel in) {
        super(in);
    }
}
