/*
 * Binds one product card: a rounded image from the first picture URL, the title, a two-decimal
 * price and a sales label.
 */
package com.ixsazo.petlove.home.category.main.ui.adapter;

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

public class CategoryItemAdapter extends BaseQuickAdapter<HomeGoodsBean, BaseViewHolder> {


    /**
     * The "0.00" pattern always shows two decimals; for example, 12.5 is shown as "12.50" and 3 as
     * "3.00".
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public CategoryItemAdapter(int layoutResId, List<HomeGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean item) {
        ImageView ivPet = helper.getView(R.id.ivPet);
        Common.setClipViewCornerRadius(ivPet, 20);
        // The same error_pic image is shown while loading and when loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.error_pic).error(R.mipmap.error_pic);
        // The picture field holds comma-separated URLs, and only the first is loaded; a value
        // without a comma splits into one element, so index 0 is the whole string.
        String[] picture=item.getCommodityPicture().split(",");
        Glide.with(mContext).setDefaultRequestOptions(options).load(picture[0]).into(ivPet);
        helper.setText(R.id.tvName, item.getCommodityTitle());
        helper.setText(R.id.tvPrice, format.format(item.getCommodityPrice()));
        // The sales count is appended as-is to the 销量 label, with no formatting.
        helper.setText(R.id.tvSellNumber, "销量" + item.getCommoditySales());
    }
}
