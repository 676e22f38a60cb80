/*
 * Fills each exchange-record row: it clips the row to rounded corners with radius 10, sets the
 * product name and goods price, and loads the product image with Glide, using the error picture as
 * both placeholder and fallback.
 */
package com.ixsazo.petlove.my.integral.record.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.integral.record.ui.ChangeRecordBean;

import java.util.List;

public class ChangeRecordAdapter  extends BaseQuickAdapter<ChangeRecordBean, BaseViewHolder> {
    public ChangeRecordAdapter(int layoutResId, List<ChangeRecordBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChangeRecordBean changeRecordBean) {
        Common.setClipViewCornerRadius(helper.itemView,10);
        helper.setText(R.id.tv_title,changeRecordBean.getProductName());
        // No unit suffix is appended to the price here, unlike the 积分 label in HotIntegralAdapter.
        helper.setText(R.id.tv_jifen,changeRecordBean.getGoodsPrice());
        ImageView img_tupian = helper.getView(R.id.img_tupian);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // The Glide request is tied to mContext, the adapter's context.
        Glide.with(mContext).setDefaultRequestOptions(options).load(changeRecordBean.getProductImg()).into(img_tupian);
    }
}
