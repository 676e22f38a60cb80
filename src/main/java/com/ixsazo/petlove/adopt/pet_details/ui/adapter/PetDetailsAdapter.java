/*
 * Adapter for a list of strings with a caller-supplied row layout. convert leaves every row as
 * inflated, so no item data is shown.
 */
package com.ixsazo.petlove.adopt.pet_details.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PetDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PetDetailsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
