/*
 * Binds goods rows in a list; each row is a rounded card with the item's first picture, title,
 * two-decimal price and monthly sales count.
 */
package com.ixsazo.petlove.shop.goods.category.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Binds HomeGoodsBean rows. The description view is always hidden.
 */
public class CategoryGoodsAdapter extends BaseQuickAdapter<HomeGoodsBean, BaseViewHolder> {

    /**
     * Formats prices with exactly two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00"; one
     * instance is reused for every row the adapter binds.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public CategoryGoodsAdapter(int layoutResId, List<HomeGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean item) {
        ImageView imageView = helper.getView(R.id.ivGoods);
        // Rounds the corners of the whole row view, not just the image, with a radius of 20.
        Common.setClipViewCornerRadius(helper.itemView, 20);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .error(R.mipmap.error_pic);
        // The picture field holds comma-separated URLs and only the first one is loaded, so
        // "a.jpg,b.jpg" shows a.jpg; a value with no comma is loaded as it is.
        String[] split = item.getCommodityPicture().split(",");
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(imageView);
        helper.setText(R.id.tvName, item.getCommodityTitle());
        helper.getView(R.id.tvDescribe).setVisibility(View.GONE);
        // The price is shown after a yuan sign, for example "￥12.50".
        helper.setText(R.id.tvMoney,"￥" + format.format(item.getCommodityPrice()));
        helper.setText(R.id.tvSellNumber,"月销量" + item.getCommoditySales());

    }
}
