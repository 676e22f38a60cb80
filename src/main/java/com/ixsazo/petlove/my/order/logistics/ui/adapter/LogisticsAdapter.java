/*
 * Binds each logistics trace to a list row showing its status and time, and hides the row's
 * timeline connector on the last entry.
 */
package com.ixsazo.petlove.my.order.logistics.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.order.logistics.model.bean.LogisticsListBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsListBean.TracesBean, BaseViewHolder> {
    public LogisticsAdapter(int layoutResId, List<LogisticsListBean.TracesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.TracesBean item) {
        helper.setText(R.id.tvStatus, item.getAcceptStation());
        helper.setText(R.id.tvTime, item.getAcceptTime());
        View line = helper.getView(R.id.time_line_view);
        // With three traces only position 2 (size 3 minus 1) loses the line; the else branch
        // restores it because a recycled holder may still be GONE.
        if (mData.size() - 1 == helper.getAdapterPosition()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
