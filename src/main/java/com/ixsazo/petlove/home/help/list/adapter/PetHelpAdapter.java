/*
 * String-list adapter that inflates the given row layout; convert is empty, so only the list size
 * affects what is shown.
 */
package com.ixsazo.petlove.home.help.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PetHelpAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PetHelpAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
