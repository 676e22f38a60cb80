/*
 * Shows one row per list entry using the layout id given to the constructor. convert binds
 * nothing, so every row appears exactly as that layout inflates it.
 */
package com.ixsazo.petlove.love.pair.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PairImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PairImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
