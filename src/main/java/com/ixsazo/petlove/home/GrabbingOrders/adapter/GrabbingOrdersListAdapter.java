/*
 * Binds each GrabbingOrdersBean to a row showing its payment amount, creation time and order
 * number. It registers the row's tv_button so that taps reach a child-click listener set on this
 * adapter.
 */
package com.ixsazo.petlove.home.GrabbingOrders.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GrabbingOrdersListAdapter extends BaseQuickAdapter<GrabbingOrdersBean,BaseViewHolder> {
    /**
     * The 0.00 pattern always prints two decimals, so 12.5 becomes 12.50 and 3 becomes 3.00.
     * Rounding uses DecimalFormat's default HALF_EVEN mode.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    public GrabbingOrdersListAdapter(int layoutResId, List<GrabbingOrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabbingOrdersBean item) {
        helper.setText(R.id.tv_maney,"￥" +format.format(item.getPaymentAmount()));
        helper.setText(R.id.tv_timen, SPUtils.stampToDatetiem(item.getCreateTime()));

        helper.setText(R.id.tv_digndan,"订单号："+item.getOrderNumber());

        // Registering the id lets a child-click listener set on this adapter receive taps on
        // tv_button.
        helper.addOnClickListener(R.id.tv_button);
    }
}
