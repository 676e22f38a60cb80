/*
 * Binds a list of strings to rows of the given layout, but convert writes nothing into the row.
 */
package com.ixsazo.petlove.home.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeHelpAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeHelpAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}
