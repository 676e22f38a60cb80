/*
 * Binds each followed-shop row. The merchant name goes into tvTitle and the shop picture is loaded
 * with Glide into a round image view. The cancel button is registered so its clicks reach the
 * item-child click listener set by the activity.
 */
package com.ixsazo.petlove.shop.follow.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.shop.follow.model.bean.FollowShopBean;
import com.ixsazo.petlove.widget.CircleImageView;

import java.util.List;

public class FollowShopAdapter extends BaseQuickAdapter<FollowShopBean, BaseViewHolder> {

    public FollowShopAdapter(int layoutResId, List<FollowShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowShopBean item) {
        helper.setText(R.id.tvTitle,item.getMerchantName());

        helper.getView(R.id.tvCancel);

        CircleImageView ivShop=helper.getView(R.id.ivShop);

        helper.addOnClickListener(R.id.tvCancel);

        // The same image is shown while the picture loads and if loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);

        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(item.getMerchantPic())
                .into(ivShop);

    }
}
