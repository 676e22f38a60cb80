/*
 * Binds each pet sale bean into a rounded row. The row shows the first comma-separated picture,
 * the variety, the title and a price with two decimals. A rounded tag shows age and sex; its style
 * comes from a numeric sex code, and the tag is hidden for codes other than 1 and 2.
 */
package com.ixsazo.petlove.home.main.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.main.model.bean.HomeSellBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 首页宠物列表
 */
public class HomePetSaleAdapter extends BaseQuickAdapter<HomeSellBean, BaseViewHolder> {

    /**
     * Always two decimals, e.g. 99 formats as 99.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public HomePetSaleAdapter(int layoutResId, List<HomeSellBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeSellBean item) {
        Common.setClipViewCornerRadius(holder.itemView, 20);
        ImageView ivGoods = holder.getView(R.id.ivGoods);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic).error(R.mipmap.error_pic);
        String[] split = item.getPetSaleImg().split(",");
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);
        holder.setText(R.id.tvVarieties, item.getPetSaleVariety());
        holder.setText(R.id.tvName, item.getPetSaleTitle());
        // The price gets the ￥ prefix, e.g. 1500 shows as ￥1500.00.
        holder.setText(R.id.tvMoney, "￥".concat( format.format(item.getPetSalePrice())));

        TextView tvPetSex = holder.getView(R.id.tvPetSex);
        Common.setClipViewCornerRadius(tvPetSex, 20);
        // Sex is numeric here, unlike the adopt list's string: 1 is male and 2 is female. Any
        // other value hides the tag.
        tvPetSex.setVisibility(View.VISIBLE);
        // The tag is made visible before the switch because rows are recycled. Without that, a row
        // bound after a hidden-tag row would keep its tag hidden even for a valid sex code.
        switch (item.getPetSaleSex()) {
            case 1:
                // For example, age 3 with sex 1 shows "3·公" in the boy colours.
                tvPetSex.setText(String.format("%s·公", item.getPetSaleAge()));
                tvPetSex.setBackgroundColor(mContext.getResources().getColor(R.color.pet_boy));
                tvPetSex.setTextColor(mContext.getResources().getColor(R.color.pet_text_boy));
                break;
            case 2:
                tvPetSex.setText(String.format("%s·母", item.getPetSaleAge()));
                tvPetSex.setBackgroundColor(mContext.getResources().getColor(R.color.pet_girl));
                tvPetSex.setTextColor(mContext.getResources().getColor(R.color.pet_text_girl));
                break;
            default:
                // INVISIBLE rather than GONE keeps the tag's space, so the row's layout does not
                // shift when the tag is hidden.
                tvPetSex.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
