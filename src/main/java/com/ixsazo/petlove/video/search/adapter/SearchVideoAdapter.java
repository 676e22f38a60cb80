/*
 * Binds one VideoListsuccesBean per list row: the title, view count and nickname go into three
 * text views, and Glide loads bitmaps through BaseApp.APP. The video path becomes a still cover
 * image, and the avatar goes into the round head image.
 */
package com.ixsazo.petlove.video.search.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.widget.CircleImageView;

import java.util.List;

public class SearchVideoAdapter extends BaseQuickAdapter<VideoListsuccesBean, BaseViewHolder> {

    /**
     * The row layout must contain ivVideo, ivHead, tv_title, tvViews and tvPraise, because convert
     * looks up each of them by id.
     */
    public SearchVideoAdapter(int layoutResId, List<VideoListsuccesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListsuccesBean item) {
        ImageView ivVideo = helper.getView(R.id.ivVideo);
        CircleImageView ivHead = helper.getView(R.id.ivHead);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tvViews = helper.getView(R.id.tvViews);
        TextView tvPraise = helper.getView(R.id.tvPraise);
        tv_title.setText(item.getVideoTitle());
        tvViews.setText(item.getPageviews());
        tvPraise.setText(item.getNickName());
        // Both loads share these options: the launch logo shows while loading and on error, and
        // frame(0) asks Glide for the frame at time zero when the source is a video.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.launch_logo)
                .frame(0)
                .placeholder(R.mipmap.launch_logo);
        RequestBuilder<Bitmap> square = Glide.with(BaseApp.APP)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(item.getVideoPath());
        square.into(ivVideo);


        RequestBuilder<Bitmap> head = Glide.with(BaseApp.APP)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(item.getAvatar());
        head.into(ivHead);
    }
}
