/*
 * Supplies string items to BaseQuickAdapter, which inflates the given layout for each item;
 * convert is empty, so every row shows the layout unchanged.
 */
package com.ixsazo.petlove.buy_or_sell.buy_details.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuyPetAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public BuyPetAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
