/*
 * Adapter that binds a list of strings to rows built from the given layout; convert reads nothing
 * from the string, so each row shows the layout as inflated.
 */
package com.ixsazo.petlove.my.help.wait_review.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReviewItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReviewItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
