/*
 * Binds one points-shop item to each row of a BaseQuickAdapter list: it rounds the row's corners,
 * shows the title and a price line, and loads the item's image with Glide, with the error picture
 * shown both while loading and on failure.
 */
package com.ixsazo.petlove.my.integral.main.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.integral.shop.IntegralShopBean;

import java.util.List;

public class HotIntegralAdapter extends BaseQuickAdapter<IntegralShopBean, BaseViewHolder> {


    public HotIntegralAdapter(int layoutResId, List<IntegralShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralShopBean item) {
        Common.setClipViewCornerRadius(helper.itemView,20);
        helper.setText(R.id.tvName,item.getTitle());
        //type "1": points only, otherwise points plus cash price
        if (item.getTypes().equals("1")){
            helper.setText(R.id.tvMoney,item.getPointsPrice()+"积分");
        }else {
            // The points price always comes first with its 积分 label; here the cash price follows
            // after ￥, so points 100 and price 9.9 give "100积分+￥9.9".
            helper.setText(R.id.tvMoney,item.getPointsPrice()+"积分+￥"+item.getPrice());
        }
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getCommodityImg()).into(ivGoods);
    }
}
