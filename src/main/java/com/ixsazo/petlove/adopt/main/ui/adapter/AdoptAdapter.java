/*
 * Fills one adoption-post row with the cover image, variety, sex, owner avatar and name, creation
 * time, description and address. The card and two labels get rounded corners through Common before
 * the data is set.
 */
package com.ixsazo.petlove.adopt.main.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.common.Common;

import java.util.List;

public class AdoptAdapter extends BaseQuickAdapter<AdoptPetBean, BaseViewHolder> {

    public AdoptAdapter(int layoutResId, List<AdoptPetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AdoptPetBean adoptPetBean) {

        Common.setClipViewCornerRadius(baseViewHolder.getView(R.id.tvDetails),20);
        Common.setClipViewCornerRadius(baseViewHolder.itemView,20);
        Common.setClipViewCornerRadius(baseViewHolder.getView(R.id.tvAddress),10);


        ImageView ivPet = baseViewHolder.getView(R.id.ivPet);
        // An empty cover falls back to adoptImg. Both hold comma-separated URLs and only the first
        // one is loaded, so "a.jpg,b.jpg" loads a.jpg.
        if (adoptPetBean.getCover().equals("")){
            String[] split = adoptPetBean.getAdoptImg().split(",");
            Glide.with(mContext).load(split[0]).into(ivPet);
        }else {
            String[] split = adoptPetBean.getCover().split(",");
            Glide.with(mContext).load(split[0]).into(ivPet);
        }


        baseViewHolder.setText(R.id.tvVariety,adoptPetBean.getAdoptVariety());
        // Gender 1 shows the male label, and every other value, including 0, shows the female
        // label.
        baseViewHolder.setText(R.id.tvSex,adoptPetBean.getAdoptGender() == 1?"公":"母");

        ImageView ivHead = baseViewHolder.getView(R.id.ivHead);

        // If the avatar fails to load, error_pic is shown instead.
        Glide.with(mContext).load(adoptPetBean.getAvatar())
                .error(R.mipmap.error_pic)
                .into(ivHead);

        baseViewHolder.setText(R.id.tvName,adoptPetBean.getOwnersName());

        // Common.dateToStamp turns the creation time string into a timestamp, then
        // Common.getTimeFormatText turns that into display text.
        baseViewHolder.setText(R.id.tvTime, Common.getTimeFormatText(Common.dateToStamp(adoptPetBean.getCreateTime())));

        baseViewHolder.setText(R.id.tvDescribe,adoptPetBean.getAdoptDescription());

        baseViewHolder.setText(R.id.tvAddress,adoptPetBean.getAddress());


    }
}
