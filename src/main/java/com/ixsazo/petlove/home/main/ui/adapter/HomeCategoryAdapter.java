/*
 * Fills each row with one navigation entry's image and name. The image is loaded through Glide
 * into the row's ImageView, and the name goes into the row's text view.
 */
package com.ixsazo.petlove.home.main.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.main.model.bean.HomeKingKongNavigationBean;

import java.util.List;

/**
 * 首页分类列表适配器
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<HomeKingKongNavigationBean, BaseViewHolder> {
    public HomeCategoryAdapter(int layoutResId, List<HomeKingKongNavigationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeKingKongNavigationBean item) {
        LinearLayout lin_view = holder.getView(R.id.lin_view);

        ImageView ivCategory = holder.getView(R.id.ivCategory);
        // Placeholder and error share error_pic, so a row shows the same picture while loading and
        // when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic).error(R.mipmap.error_pic);
        // The options are set as defaults on the request manager for mContext, so this load picks
        // them up.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getKingKongImage()).into(ivCategory);
        holder.setText(R.id.tvCategory, item.getKingKongName());
    }
}
