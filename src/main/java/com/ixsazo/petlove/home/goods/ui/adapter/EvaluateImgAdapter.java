/*
 * Loads each photo URL of a review into one grid cell; EvaluateAdapter uses it when a review has
 * two or more photos.
 */
package com.ixsazo.petlove.home.goods.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;

import java.util.List;

public class EvaluateImgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public EvaluateImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.ivEvaluate);
        // The placeholder shows while the URL loads and stays as the error image if the load
        // fails.
        RequestOptions options =new RequestOptions().placeholder(R.mipmap.error_pic)
                .error(R.mipmap.error_pic);
        Glide.with(mContext)
                .setDefaultRequestOptions(options).load(item).into(imageView);

    }
}
