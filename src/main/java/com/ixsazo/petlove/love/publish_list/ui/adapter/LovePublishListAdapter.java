/*
 * Binds each published love entry to a list row: date text, first image with rounded corners,
 * name, image count and a review-status label, with a warning icon shown only for a rejected
 * review. Taps on the row's llAsk child are registered for the adapter's child-click listener.
 */
package com.ixsazo.petlove.love.publish_list.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.love.publish_list.model.bean.ReleaseListBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.List;

/**
 * @Description: 发布的爱心列表
 */
public class LovePublishListAdapter extends BaseQuickAdapter<ReleaseListBean, BaseViewHolder> {

    public LovePublishListAdapter(int layoutResId,
                                  List<ReleaseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseListBean item) {
        helper.setText(R.id.tvDate, SPUtils.stampToDatetiem(item.getCreateTime()));
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        Common.setClipViewCornerRadius(ivGoods, 20);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic) // 设置占位图
                .error(R.mipmap.error_pic); // 设置加载失败时显示的占位图
         // spouseImg holds comma-separated image URLs; only the first is loaded, and the count
         // labels the total, e.g. "a.jpg,b.jpg,c.jpg" loads a.jpg and shows a count of 3.
         String[] split = item.getSpouseImg().split(",");
        Glide.with(mContext).setDefaultRequestOptions(options)
                .load(split[0]).into(ivGoods);
        helper.setText(R.id.tvName,item.getSpouseName());
        helper.setText(R.id.tvNumber,"共"+split.length+"张");

        TextView tvStatus = helper.getView(R.id.tvStatus);
        View ivAsk = helper.getView(R.id.ivAsk);
        View llAsk = helper.getView(R.id.llAsk);
        // Rows are recycled, so the icon is reset to hidden on every bind and shown again only for
        // status 2.
        ivAsk.setVisibility(View.GONE);
        switch (item.getApprovalStatus()){
            case "0": //待审核
                tvStatus.setText("待审核");
                break;
            case "1": //审核成功
                tvStatus.setText("审核成功");

                break;
            case "2": //审核失败
                tvStatus.setText("审核失败");
                ivAsk.setVisibility(View.VISIBLE);

                break;
        }
        // Registers llAsk so its taps go to the adapter's item-child-click callback rather than
        // the row click.
        helper.addOnClickListener(R.id.llAsk);

    }


}
