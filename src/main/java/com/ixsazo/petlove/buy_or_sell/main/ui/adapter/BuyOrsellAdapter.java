/*
 * Fills one row of the pet sale list from a PetSellListBean: title, breed, age, sex icon,
 * formatted price and the first listing photo, loaded through Glide. It also rounds the corners of
 * the breed and age tags and of the row itself.
 */
package com.ixsazo.petlove.buy_or_sell.main.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.buy_or_sell.main.model.bean.PetSellListBean;
import com.ixsazo.petlove.common.Common;

import java.text.DecimalFormat;
import java.util.List;

public class BuyOrsellAdapter extends BaseQuickAdapter<PetSellListBean, BaseViewHolder> {

    /**
     * Always shows two decimals, so 1200 becomes 1200.00 and 9.5 becomes 9.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public BuyOrsellAdapter(int layoutResId, List<PetSellListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,   PetSellListBean item) {
        helper.setText(R.id.tvTitle, item.getPetSaleTitle());
        TextView varieties = helper.getView(R.id.tvVarieties);
        TextView age = helper.getView(R.id.tvAge);
        varieties.setText(item.getPetSaleVariety());
        age.setText(item.getPetSaleAge());
        // Only sex code 1 gets the boy icon; every other value shows the girl icon.
        if(item.getPetSaleSex() == 1){
            helper.setImageResource(R.id.ivSex,R.mipmap.pet_boy);
        }else {
            helper.setImageResource(R.id.ivSex,R.mipmap.pet_girl);
        }
        helper.setText(R.id.tvMoney,"￥"+format.format(item.getPetSalePrice()));

        ImageView petIvew = helper.getView(R.id.ivPet);

        // The image field holds comma-separated URLs and only the first is shown, so "a.jpg,b.jpg"
        // loads a.jpg.
        String[] split = item.getPetSaleImg().split(",");
        //默认占位图片
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // The same picture is shown while loading and again if the load fails.
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(petIvew);

        // Rounds the breed tag, the age tag and the whole row to radius 20.
        Common.setClipViewCornerRadius(varieties, 20);
        Common.setClipViewCornerRadius(age, 20);
        Common.setClipViewCornerRadius(helper.itemView, 20);
    }
}
