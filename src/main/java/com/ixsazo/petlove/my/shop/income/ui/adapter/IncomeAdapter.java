/*
 * Binds each income entry to a row showing its type text, its creation time formatted by Common,
 * and its balance with two decimals.
 */
package com.ixsazo.petlove.my.shop.income.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.shop.income.model.bean.IncomeBean;

import java.text.DecimalFormat;
import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<IncomeBean.ListBean, BaseViewHolder>
{

    private DecimalFormat format = new DecimalFormat( "0.00" );

    public IncomeAdapter(int layoutResId, List<IncomeBean.ListBean> data)
    {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.ListBean item)
    {
        helper.setText( R.id.tvName, item.getTypeVO() );
        helper.setText( R.id.tvDate, Common.getTimeFormatDate( item.getCreateTime() ) );
        // For example, a balance of 5 shows as "5.00".
        helper.setText( R.id.tvMoney, format.format( item.getBalance() ) );
    }

}
