/*
 * Builds rows for a string list from the supplied layout; convert is empty, so the items only set
 * the row count and no text is bound.
 */
package com.ixsazo.petlove.home.help.details.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PetHelpDetailsAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public PetHelpDetailsAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
