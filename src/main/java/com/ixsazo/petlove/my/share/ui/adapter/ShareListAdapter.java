/*
 * Binds each ShareListBean to a row by loading its image into the iv view with Glide, showing
 * error_pic both as the placeholder and as the error image.
 */
package com.ixsazo.petlove.my.share.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.share.model.bean.ShareListBean;

import java.util.List;

public class ShareListAdapter extends BaseQuickAdapter<ShareListBean, BaseViewHolder> {

    public ShareListAdapter(int layoutResId, List<ShareListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        String imgUrl = item.getImg();
        // Swaps one host in the URL for another before loading. The changed URL is stored with
        // setImg1, while getImg keeps the value from the server.
        imgUrl = imgUrl.replace("169.254.108.243", "192.168.0.116");
        item.setImg1(imgUrl);
        RequestOptions options = new RequestOptions().error(R.mipmap.error_pic).placeholder(R.mipmap.error_pic);
        Glide.with(mContext).setDefaultRequestOptions(options).load(imgUrl).into(imageView);
    }
}
