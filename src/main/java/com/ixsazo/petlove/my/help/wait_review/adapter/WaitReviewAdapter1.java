package com.ixsazo.petlove.my.help.wait_review.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

/**
 * Adapter that fills one row per HomeAdoptBean: a first image, the title, the publish date, the
 * variety, and a wrapping set of labels. It also sets a status button whose text depends on the
 * item's state. Taps on that button reach whoever registered the adapter's child-click listener.
 * Row views are recycled, so every branch rewrites its views rather than leaving old content
 * behind.
 */
public class WaitReviewAdapter1 extends BaseQuickAdapter<HomeAdoptBean, BaseViewHolder> {


    public WaitReviewAdapter1(int layoutResId, @Nullable List<HomeAdoptBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAdoptBean item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        RequestOptions options = new RequestOptions().error(R.mipmap.error_pic).placeholder(R.mipmap.error_pic);
        // split always returns at least one element, so split[0] exists. For "a.jpg,b.jpg" it is
        // "a.jpg"; with no comma it is the whole string.
        String[] split = item.getAdoptImg().split(",");
        // The same error image serves as both placeholder and error fallback, so the slot is never
        // empty while loading or after a failed load.
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);

        helper.setText(R.id.tvTitle,item.getAdoptName());
        // The text shows "发布日期：" (publish date) followed by createTime formatted by
        // SPUtils.stampToDatetiem.
        helper.setText(R.id.tvDate,"发布日期："+SPUtils.stampToDatetiem(item.getCreateTime()));
        helper.setText(R.id.tvVariety,item.getAdoptVariety());

        String labelName = item.getLabelName();
        // An empty label string clears the label list; "cat,small" yields two labels laid out in
        // wrapping rows.
        if (!labelName.equals("")) {
            String[] split1 = labelName.split(",");
            List<String> labelList = new ArrayList<>();
            labelList.addAll(Arrays.asList(split1));
            RecyclerView rvLable = helper.getView(R.id.rvLabel);
            // A new flexbox manager is attached on every bind. ROW plus WRAP lays labels left to
            // right and moves them to a new line when the width runs out.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            rvLable.setLayoutManager(flexboxLayoutManager);
            AdoptFlowAdapter adoptFlowAdapter = new AdoptFlowAdapter(R.layout.item_adopt_flow, labelList);
            rvLable.setAdapter(adoptFlowAdapter);
        } else {
            // Setting a null adapter clears labels that a recycled row may still show from an
            // earlier item.
            RecyclerView rvLable = helper.getView(R.id.rvLabel);
            rvLable.setAdapter(null);
        }

        TextView tvtrue = helper.getView(R.id.tvtrue);
        // The state maps to the button text: 3 gives "已通过" (passed), 2 gives "重新上传" (re-upload),
        // and any other value gives "待审核" (awaiting review).
        if (item.getState()==3){
            tvtrue.setText("已通过");
        }else if (item.getState()==2){
            tvtrue.setText("重新上传");
        }else{
            tvtrue.setText("待审核");
        }

        // Registers tvtrue as a child view, so taps on it go to the adapter's item-child click
        // listener and not to the row click.
        helper.addOnClickListener(R.id.tvtrue);

    }
}
