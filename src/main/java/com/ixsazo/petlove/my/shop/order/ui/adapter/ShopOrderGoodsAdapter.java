/*
 * Binds one goods line inside an order: name, specification, price formatted to two decimals with
 * a yuan sign, and quantity shown after an x, so 3 becomes x3.
 */
package com.ixsazo.petlove.my.shop.order.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

public class ShopOrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.OrderGoodsVOBean, BaseViewHolder> {
    /**
     * Pattern 0.00 pads and rounds to two places, e.g. 8 prints as 8.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public ShopOrderGoodsAdapter(int layoutResId, List<OrderListBean.OrderGoodsVOBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderGoodsVOBean item) {
        helper.setText(R.id.tvName, item.getGoodsName());
        helper.setText(R.id.tvParameter, item.getGoodsSpecification());
        helper.setText(R.id.tvPrice, "￥" + format.format(item.getGoodsPrice()));
        helper.setText(R.id.tvNumber, "x"+item.getGoodsNum());
    }

}
