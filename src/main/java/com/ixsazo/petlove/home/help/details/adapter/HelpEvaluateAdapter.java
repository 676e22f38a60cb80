/*
 * Binds a list of strings to rows of the given layout; convert writes nothing, so each row shows
 * the layout unchanged and its string is ignored.
 */
package com.ixsazo.petlove.home.help.details.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HelpEvaluateAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {

    }
}
