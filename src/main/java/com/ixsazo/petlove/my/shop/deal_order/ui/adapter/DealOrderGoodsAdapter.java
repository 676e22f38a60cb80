/*
 * Fills one nested row for a goods item in a deal order: name, unit price with two decimals,
 * quantity prefixed by "x", and rounded corners on the image view.
 */
package com.ixsazo.petlove.my.shop.deal_order.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.shop.deal_order.model.bean.DealOrderBean;

import java.text.DecimalFormat;
import java.util.List;

public class DealOrderGoodsAdapter extends BaseQuickAdapter<DealOrderBean.OrderGoodsVOBean, BaseViewHolder> {
    private DecimalFormat format;

    public DealOrderGoodsAdapter(int layoutResId, List<DealOrderBean.OrderGoodsVOBean> data) {
        super(layoutResId, data);

        // With the "0.00" pattern, a price of 8 is shown as 8.00.
        format = new DecimalFormat("0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, DealOrderBean.OrderGoodsVOBean item) {
        helper.setText(R.id.tvName, item.getGoodsName());
        helper.setText(R.id.tvPrice, "单价" + format.format(item.getGoodsPrice()));
        helper.setText(R.id.tvNumber, "x" + item.getGoodsNum());
        ImageView imageView = helper.getView(R.id.ivGoods);
        // Clips the image view to rounded corners with radius 20; this method sets no image on the
        // view.
        Common.setClipViewCornerRadius(imageView, 20);
    }
}
