/*
 * Binds one HomeAdoptBean per row. It shows the first image from a comma-separated list, the
 * title, the formatted creation date, the variety, and label chips laid out in wrapping rows.
 */
package com.ixsazo.petlove.my.help.adopted.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.home.main.ui.adapter.AdoptFlowAdapter;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdoptedAdapter extends BaseQuickAdapter<HomeAdoptBean, BaseViewHolder> {

    public AdoptedAdapter(int layoutResId, List<HomeAdoptBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAdoptBean item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)//错误图
                .placeholder(R.mipmap.error_pic);//默认图
        String url = item.getAdoptImg();
        // Only images[0] is shown. For example, "a.jpg,b.jpg" loads a.jpg, with error_pic as both
        // the placeholder and the failure image.
        String[] images = url.split(",");
        //宠物图片
        Glide.with(mContext).setDefaultRequestOptions(options).load(images[0]).into(ivGoods);
        //领养标题
        helper.setText(R.id.tvTitle, item.getAdoptName());
        //领养日期
        helper.setText(R.id.tvDate, "发布日期：" + SPUtils.stampToDatetiem(item.getCreateTime()));
        //领养种类
        helper.setText(R.id.tvVariety, item.getAdoptVariety());
        String labelName = item.getLabelName();
        String[] split = null;
        // An empty label string clears the label row; "cute,small" gives two chips.
        if (!labelName.equals("")){
            split = labelName.split(",");
            List<String> arrays = new ArrayList<>();
            arrays.addAll(Arrays.asList(split));

            RecyclerView rvLabel = helper.getView(R.id.rvLabel);
            // A new FlexboxLayoutManager and a new AdoptFlowAdapter are built on each bind. The
            // chips run in a row and wrap onto further lines when they do not fit.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            rvLabel.setLayoutManager(layoutManager);
            AdoptFlowAdapter adoptFlowAdapter = new AdoptFlowAdapter(R.layout.item_adopt_flow, arrays);
            rvLabel.setAdapter(adoptFlowAdapter);
        } else {
            RecyclerView rvLabel = helper.getView(R.id.rvLabel);
            // Clearing the adapter matters because rows are recycled. Without it, a row with no
            // labels would still show the previous item's chips.
            rvLabel.setAdapter(null);
        }

        TextView tvtrue = helper.getView(R.id.tvtrue);
        // tvtrue in item_publish is hidden for every row this adapter binds.
        tvtrue.setVisibility(View.GONE);
    }
}
