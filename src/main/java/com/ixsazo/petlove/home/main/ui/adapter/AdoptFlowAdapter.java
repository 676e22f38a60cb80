/*
 * Binds a list of label strings to a recycler list. Each string becomes the text of the tv view in
 * the row layout whose id is passed to the constructor, and the list is shown in its given order.
 */
package com.ixsazo.petlove.home.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;

import java.util.List;

/**
 * 领养宠物的标签：one label text per chip, in the row's tv.
 */
public class AdoptFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdoptFlowAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
