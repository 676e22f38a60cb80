/*
 * Fills one list row per withdrawal record. The constructor takes the row layout and the backing
 * list, and convert writes each record's formatted creation time, its amount and a status label
 * into the row's three text views.
 */
package com.ixsazo.petlove.my.balance.withdraw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.balance.withdraw.details.model.bean.WithdrawDetailsBean;

import java.util.List;

public class WithdrawDetailsAdapter extends BaseQuickAdapter<WithdrawDetailsBean, BaseViewHolder> {
    public WithdrawDetailsAdapter(int layoutResId, List<WithdrawDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailsBean item) {
        helper.setText(R.id.tvTime, Common.stampToDate(item.getCreateTime()));
        // String.valueOf prints the amount exactly as stored, with no currency symbol or fixed
        // decimal places.
        helper.setText(R.id.tvMoney, String.valueOf(item.getAmount()));
        // Starts empty so that any approval code other than 1, 2 or 3 shows a blank status instead
        // of keeping a label from a recycled row.
        String status = "";
        switch (item.getApprovalStatus()) {
            case 1:
                status = "待审核";
                break;
            case 2:
                status = "已提现";
                break;
            case 3:
                status = "已拒绝";
                break;
        }
        helper.setText(R.id.tvStatus, status);
    }
}
