/*
 * Binds each CommentListBean to a comment row. It shows the comment text, the nickname, the
 * formatted creation time, the like count, the avatar, and a like icon chosen from the like
 * status. Only taps on the like count are forwarded, through the base adapter's child-click
 * listener. A separate OnSelectListener can be stored with setListener.
 */
package com.ixsazo.petlove.video.main.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;

import java.util.List;

public class VideoViewPopupAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    private OnSelectListener listener;
    boolean favorites = false;
    public VideoViewPopupAdapter(int layoutResId, @Nullable List<CommentListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentListBean item) {
        holder.setText(R.id.tv_context, item.getComments());
        holder.setText(R.id.tv_username, item.getNickName());
        // The raw timestamp is turned into readable text by SPUtils.stampToDatetiem before it is
        // shown.
        holder.setText(R.id.tv_usertime, "" + SPUtils.stampToDatetiem(item.getCreateTime()));

        // Adding an empty string turns the like count into text before it reaches setText.
        holder.setText(R.id.tv_flowet, item.getCommentlike() + "");

        TextView viewById = holder.getView(R.id.tv_flowet);
        ImageView ivHead = holder.getView(R.id.ivHead);
        // The launch logo is the placeholder and the error image, so a missing avatar still fills
        // the view.
        RequestOptions options = new RequestOptions().error(R.mipmap.launch_logo).placeholder(R.mipmap.launch_logo);
        // 头像
        Glide.with(BaseApp.APP).setDefaultRequestOptions(options).asBitmap().load(item.getAvatar()).into(ivHead);

        // A status of 0 shows the not-liked icon, and any other value shows the liked one.
        if (item.getLikestatus() == 0){
            viewById.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.praise_check_no, 0, 0);
        }else {
            viewById.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.praise_true_check, 0, 0);
        }


        // The tap on the like count goes to the adapter's child-click listener, and the owner
        // decides what it does.
        holder.addOnClickListener(R.id.tv_flowet);


    }

    /**
     * Replaces any listener stored earlier.
     */
    public void setListener(OnSelectListener listener) {
        this.listener = listener;

    }


    public interface OnSelectListener {
        void onClick();
    }
}
