/*
 * Renders the pet of a pet-sale order in the same row layout as goods. The pet image is loaded
 * with Glide into a view with rounded corners, and the row shows the title, the variety, the price
 * with two decimals and a quantity fixed at one.
 */
package com.ixsazo.petlove.my.order.list.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

public class OrderPetAdapter extends BaseQuickAdapter<OrderListBean.PetBean, BaseViewHolder> {
    /**
     * Two-decimal price format, so 1500 shows as 1500.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public OrderPetAdapter(int layoutResId, @Nullable List<OrderListBean.PetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.PetBean item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // Unlike the goods rows, the image field is loaded whole, without splitting on commas.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getPetSaleImg()).into(ivGoods);
        Common.setClipViewCornerRadius(ivGoods, 20);
        helper.setText(R.id.tvName, item.getPetSaleTitle());
        helper.setText(R.id.tvParameter, item.getPetSaleVariety());
        helper.setText(R.id.tvPrice, "￥" + format.format(item.getPetSalePrice()));
        // The quantity is fixed at one, matching the count of 1 that OrderAdapter uses for pet
        // orders.
        helper.setText(R.id.tvNumber, "x1");
    }
}
