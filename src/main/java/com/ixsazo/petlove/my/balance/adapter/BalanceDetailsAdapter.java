/*
 * Fills each balance row with the entry's type text, its creation stamp formatted as a date-time,
 * and its balance amount with two decimals.
 */
package com.ixsazo.petlove.my.balance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.balance.main.model.bean.BalanceBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One row per balance entry, on the same row layout as the stored value card list.
 */
public class BalanceDetailsAdapter extends BaseQuickAdapter<BalanceBean, BaseViewHolder> {

    /**
     * Pattern 0.00 keeps at least one integer digit and exactly two decimals, so 5.5 shows as 5.50
     * and 0.125 rounds half-even to 0.12.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public BalanceDetailsAdapter(int layoutResId, List<BalanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean item) {
        helper.setText(R.id.tvName, item.getTypeVO());
        helper.setText(R.id.tvTime, SPUtils.stampToDatetiem(item.getCreateTime()));
        helper.setText(R.id.tvMoney, format.format(item.getBalance()));
    }
}
