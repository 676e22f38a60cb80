/*
 * Fills each check-in history row with the record's creation time, formatted by
 * SPUtils.stampToDatetiem, and its earned points with a plus sign in front.
 */
package com.ixsazo.petlove.my.check_in.details.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.check_in.details.model.bean.CheckInDetailsBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.List;

public class CheckInDetailsAdapter extends BaseQuickAdapter<CheckInDetailsBean, BaseViewHolder> {
    public CheckInDetailsAdapter(int id, List<CheckInDetailsBean> list) {
        super(id, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckInDetailsBean item) {
        helper.setText(R.id.tvTime, SPUtils.stampToDatetiem(item.getCreateTime()));
        // String concatenation adds the sign, so an integral of 5 shows as "+5".
        helper.setText(R.id.tvIntegral, "+" + item.getIntegral());
    }
}
