/*
 * Binds each IntegralShopBean to one row: its title, price label, stock label and product image,
 * which Glide loads.
 */
package com.ixsazo.petlove.my.integral.shop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.integral.shop.IntegralShopBean;

import java.util.List;

public class IntegralShopAdapter extends BaseQuickAdapter<IntegralShopBean, BaseViewHolder> {
    public IntegralShopAdapter(int layoutResId, List<IntegralShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralShopBean data) {
        Common.setClipViewCornerRadius(helper.itemView,20);
        helper.setText(R.id.tvName, data.getTitle());
        // Type "1" shows points alone, e.g. "500积分". Any other type adds the cash part: points 500
        // and price 9.9 give "500积分+￥9.9".
        if (data.getTypes().equals("1")) {
            helper.setText(R.id.tvMoney, data.getPointsPrice() + "积分");
        }else {
            helper.setText(R.id.tvMoney, data.getPointsPrice() + "积分+￥"+data.getPrice());
        }

        // Stock is the prefix followed by the value, e.g. "库存12" for an instock of 12.
        helper.setText(R.id.tvStock, "库存" + data.getInstock());
        ImageView view = helper.getView(R.id.ivGoods);

        // error_pic serves both as the placeholder while loading and as the image shown when the
        // load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(data.getCommodityImg())
                .into(view);
    }
}
