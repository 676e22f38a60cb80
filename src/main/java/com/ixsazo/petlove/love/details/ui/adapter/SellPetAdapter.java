/*
 * Binds a list of image strings to list rows, one picture per row, by loading each string with
 * Glide into the row's ivPet view through the adapter's mContext.
 */
package com.ixsazo.petlove.love.details.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;

import java.util.List;

public class SellPetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SellPetAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The view is clipped to a corner radius of 20 on every bind, and error_pic is shown both
        // while the image loads and when the load fails.
        ImageView ivPet = helper.getView(R.id.ivPet);
        Common.setClipViewCornerRadius(ivPet,20);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        Glide.with(mContext)
                .setDefaultRequestOptions(requestOptions)
                .load(item)
                .into(ivPet);
    }
}
