/*
 * Binds each points record to one row: the source text, the creation time formatted by
 * SPUtils.stampToDatetiem, and the points amount as text.
 */
package com.ixsazo.petlove.my.integral.details.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.integral.main.model.bean.IntegralBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.List;

/**
 * 积分
 */

public class IntegralDetailsAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {
    public IntegralDetailsAdapter(int layoutResId, List<IntegralBean> data) {
        // The adapter uses the list as given; the activity keeps the same list and refills it.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean item) {
        helper.setText(R.id.tvName, item.getPointsSourceVO());
        helper.setText(R.id.tvTime, SPUtils.stampToDatetiem(item.getCreateTime()));
        helper.setText(R.id.tvIntegral, String.valueOf(item.getIntegral()));
    }
}
