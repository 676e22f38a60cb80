/*
 * Binds a list of plain strings to rows of a quick adapter, writing each string into the row's
 * tvName text view; the row layout id comes from the caller.
 */
package com.ixsazo.petlove.my.settle.person.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;

import java.util.List;

public class InvestmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InvestmentAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tvName,item);


    }
}
