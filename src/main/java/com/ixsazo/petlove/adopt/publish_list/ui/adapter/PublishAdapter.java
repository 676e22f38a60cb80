/*
 * Binds one publish row per AdoptPetBean: date, a hidden status view, the first image,
 * description, name, variety and a wrapping list of labels. Each bind creates a fresh flexbox
 * layout manager and PetAdoptLabelAdapter for the row's label RecyclerView.
 */
package com.ixsazo.petlove.adopt.publish_list.ui.adapter;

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
import com.ixsazo.petlove.adopt.pet_details.ui.adapter.PetAdoptLabelAdapter;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PublishAdapter extends BaseQuickAdapter<AdoptPetBean, BaseViewHolder> {

    public PublishAdapter(int layoutResId, List<AdoptPetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdoptPetBean item) {
        //发布时间
        helper.setText(R.id.tvDate,"发布日期:"+ SPUtils.stampToDatetiem(item.getCreateTime()));
        //发布状态
        TextView tvtrue = helper.getView(R.id.tvtrue);
        // Hidden on every bind, so recycled rows never show it.
        tvtrue.setVisibility(View.GONE);
        //宠物图片
        String[] split = item.getAdoptImg().split(",");
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        Common.setClipViewCornerRadius(ivGoods,20);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // The placeholder is applied as default options on this Glide request manager before
        // loading into the row's image.
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);
        //宠物描述
        helper.setText(R.id.tvTitle,item.getAdoptDescription());
        //宠物昵称
        helper.setText(R.id.tvPetName,"昵称:"+item.getAdoptName());
        //宠物品种
        helper.setText(R.id.tvVariety,"品种:"+item.getAdoptVariety());
        //标签
        String label = item.getLabelName();
        //拆分成list进行数据设置
        String[] split1 = label.split(",");
        List<String> labels = new ArrayList<>();
        labels.addAll(Arrays.asList(split1));
        RecyclerView recyclerView = helper.getView(R.id.rvLabel);
        // The layout manager and adapter are replaced on each bind, since the nested RecyclerView
        // may be reused for a row with different labels.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        PetAdoptLabelAdapter labelAdapter = new PetAdoptLabelAdapter(R.layout.item_pet_flow,labels);
        recyclerView.setAdapter(labelAdapter);
    }
}
