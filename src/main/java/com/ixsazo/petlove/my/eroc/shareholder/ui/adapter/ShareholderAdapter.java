/*
 * Fills each shareholder row with the avatar, the nickname, the phone number and the share as a
 * percentage with one decimal.
 */
package com.ixsazo.petlove.my.eroc.shareholder.ui.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.eroc.shareholder.model.bean.ShareholderBean;
import com.ixsazo.petlove.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class ShareholderAdapter extends BaseQuickAdapter<ShareholderBean, BaseViewHolder> {
    /**
     * One decimal is always shown, so 7 becomes "7.0" and 12.34 becomes "12.3" before the percent
     * sign is added.
     */
    private DecimalFormat format = new DecimalFormat("0.0");

    public ShareholderAdapter(int layoutResId, @Nullable List<ShareholderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareholderBean item) {
        CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);
        // Glide shows the default head image while the avatar loads and keeps showing it if the
        // load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide.with(mContext).setDefaultRequestOptions(options)
                .load(item.getAvatar())
                .into(ivAvatar);
        helper.setText(R.id.tvName, item.getNickName());
        helper.setText(R.id.tvPhone, item.getShphonenumber());
        // The value is formatted as it is, and "%" is appended as text, so a value of 25 is shown
        // as "25.0%".
        helper.setText(R.id.tvPercent, format.format(item.getProportionValue()) + "%");
    }
}
