/*
 * Binds each adoption bean into a rounded row. The row shows the pet's name, a rounded tag with
 * age and sex in sex-specific colours, and the first of its comma-separated pictures loaded
 * through Glide.
 */
package com.ixsazo.petlove.home.main.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;

import java.util.List;

/**
 * 首页领养列表适配器
 */
public class HomePetAdoptAdapter extends BaseQuickAdapter<HomeAdoptBean, BaseViewHolder> {
    public HomePetAdoptAdapter(int layoutResId, List<HomeAdoptBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeAdoptBean item) {
        Common.setClipViewCornerRadius(holder.itemView, 20);
        holder.setText(R.id.tvName, item.getAdoptName());
        TextView tvPetSex = holder.getView(R.id.tvPetSex);
        Common.setClipViewCornerRadius(tvPetSex, 20);
        // Gender is compared as a string: only "1" takes the male branch, and every other value,
        // including "2" or empty, takes the female branch.
        if (item.getAdoptGender().equals("1")) {
            // The tag joins age, a middle dot and the sex character, e.g. age 3 gives "3·公".
            tvPetSex.setText(String.format("%s·公", item.getAge()));
            // Text, background and text colour are all set in both branches, so a recycled row
            // never keeps the previous pet's tag style.
            tvPetSex.setBackgroundColor(mContext.getResources().getColor(R.color.pet_boy));
            tvPetSex.setTextColor(mContext.getResources().getColor(R.color.pet_text_boy));
        } else {
            tvPetSex.setText(String.format("%s·母", item.getAge()));
            tvPetSex.setBackgroundColor(mContext.getResources().getColor(R.color.pet_girl));
            tvPetSex.setTextColor(mContext.getResources().getColor(R.color.pet_text_girl));
        }
        ImageView ivPet = holder.getView(R.id.ivPet);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // Only the first comma-separated URL is loaded, e.g. "x.png,y.png" loads x.png.
        String[] split = item.getAdoptImg().split(",");
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivPet);
    }
}
