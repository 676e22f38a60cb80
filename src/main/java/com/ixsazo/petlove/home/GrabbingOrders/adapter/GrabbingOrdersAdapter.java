/*
 * Fills each row for a GraddingBean item by loading the item's avatar into the row's ivCategory
 * image with Glide.
 */
package com.ixsazo.petlove.home.GrabbingOrders.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.GrabbingOrders.GraddingBean;

import java.util.List;

public class GrabbingOrdersAdapter extends BaseQuickAdapter<GraddingBean,BaseViewHolder> {
    public GrabbingOrdersAdapter(int layoutResId, List<GraddingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraddingBean item) {
        ImageView ivCategory=helper.getView(R.id.ivCategory);
        // The same error_pic image shows while the load runs and when it fails, so a failed load
        // never leaves an empty image slot.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .error(R.mipmap.error_pic);
        // setDefaultRequestOptions applies these options to the request manager for mContext, not
        // only to this one load.
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(item.getAvatar())
                .into(ivCategory);
    }
}
