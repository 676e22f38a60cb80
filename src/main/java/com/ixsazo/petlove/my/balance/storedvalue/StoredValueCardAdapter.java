/*
 * Binds each stored value card record to one row: the type as the name, the creation time turned
 * into a date string by SPUtils, and the amount with two decimals.
 */
package com.ixsazo.petlove.my.balance.storedvalue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;

public class StoredValueCardAdapter extends BaseQuickAdapter<StoredValueCardListBean, BaseViewHolder> {
    
    private DecimalFormat format = new DecimalFormat("0.00");
    
    public StoredValueCardAdapter(int layoutResId, List<StoredValueCardListBean> data) {
        super(layoutResId, data);
    }
    
    
    @Override
    protected void convert(BaseViewHolder helper, StoredValueCardListBean newItem) {
        
        helper.setText(R.id.tvName, newItem.getType());
        helper.setText(R.id.tvTime, SPUtils.stampToDatetiem(newItem.getCreateTime()));
        // For example, an amount of 20 shows as 20.00.
        helper.setText(R.id.tvMoney, format.format(newItem.getAmount()));
        
    }


}
