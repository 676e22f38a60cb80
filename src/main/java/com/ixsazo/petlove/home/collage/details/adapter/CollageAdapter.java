/*
 * Renders one row per string for the activity's list, giving each row's help view rounded corners
 * and registering it as a child click target; the item string itself is never read.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;

import java.util.List;

public class CollageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CollageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Common.setClipViewCornerRadius(helper.getView(R.id.tvHelp), 30);
        // Taps on this child go to the adapter's item-child click listener, if one is set, rather
        // than to the row click listener.
        helper.addOnClickListener(R.id.tvHelp);
    }
}
