/*
 * Renders order records with the same amount, time and order-number fields as
 * GrabbingOrdersListAdapter, but hides each row's tv_button.
 */
package com.ixsazo.petlove.home.GrabbingOrders.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<GrabbingOrdersBean, BaseViewHolder> {
    /**
     * Two fixed decimals, so an amount of 8 shows as ￥8.00 and 8.456 shows as ￥8.46.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    public OrderDetailsAdapter(int layoutResId, List<GrabbingOrdersBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GrabbingOrdersBean item) {
        helper.setText(R.id.tv_maney,"￥" +format.format(item.getPaymentAmount()));
        helper.setText(R.id.tv_timen, SPUtils.stampToDatetiem(item.getCreateTime()));

        helper.setText(R.id.tv_digndan,"订单号："+item.getOrderNumber());
        // This runs on every bind, so these rows show only the amount, the time and the order
        // number, with no action button.
        helper.getView(R.id.tv_button).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.tv_button);
    }
}
