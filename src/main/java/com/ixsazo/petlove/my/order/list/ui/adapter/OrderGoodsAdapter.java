/*
 * Renders one row for each goods line of an order. The first image from the item's image list is
 * loaded with Glide into a view with rounded corners. The row also shows the name, the
 * specification, the unit price with two decimals and the quantity.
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

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.OrderGoodsVOBean, BaseViewHolder> {
    private DecimalFormat format = new DecimalFormat("0.00");

    public OrderGoodsAdapter(int layoutResId, @Nullable List<OrderListBean.OrderGoodsVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderGoodsVOBean item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        // The same error picture serves as the placeholder while loading and as the image on
        // failure.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // goodsImg is a comma-separated list; the first entry is shown
        String[] arr = item.getGoodsImg().split(",");
        Glide.with(mContext).setDefaultRequestOptions(options).load(arr[0]).into(ivGoods);
        // Clips the image view to a corner radius of 20 through the project helper.
        Common.setClipViewCornerRadius(ivGoods, 20);
        helper.setText(R.id.tvName, item.getGoodsName());
        helper.setText(R.id.tvParameter, item.getGoodsSpecification());
        helper.setText(R.id.tvPrice, "￥" + format.format(item.getGoodsPrice()));
        // The quantity is shown after an "x", so a count of 3 reads x3.
        helper.setText(R.id.tvNumber, "x" + item.getGoodsNum());
    }
}
