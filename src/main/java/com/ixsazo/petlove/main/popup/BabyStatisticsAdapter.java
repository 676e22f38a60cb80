/*
 * Binds PetCategoryBean items to label chips, showing the category name and picking checked or
 * unchecked styling from the item's check flag, which the popup toggles before refreshing the
 * adapter.
 */
package com.ixsazo.petlove.main.popup;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

/**
 * @DESC ：完善个人信息的标签适配器
 */
public class BabyStatisticsAdapter extends BaseQuickAdapter<PetCategoryBean, BaseViewHolder> {
    public BabyStatisticsAdapter(int layoutResId, List<PetCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetCategoryBean item) {
        TextView tvLabel = helper.getView(R.id.tvLabel);
        //标签名字
        tvLabel.setText(item.getCategoryName());
        //查看是否已经选中
        if (item.isCheck()) {
            // Both branches set colour and background, so a recycled view that last showed a
            // checked item is fully reset when it is bound to an unchecked one.
            helper.setTextColor(R.id.tvLabel, mContext.getResources().getColor(R.color.font_yellow));
            helper.setBackgroundRes(R.id.tvLabel, R.drawable.shape_label_checked);
        } else {
            helper.setTextColor(R.id.tvLabel, mContext.getResources().getColor(R.color.font_black_9));
            helper.setBackgroundRes(R.id.tvLabel, R.drawable.shape_strock_gray_bac1);
        }
    }
}
