/*
 * Lists rows from strings that are never displayed. Each row gets a rounded tvDetails view whose
 * taps go to the adapter's child-click listener.
 */
package com.ixsazo.petlove.love.pair.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;

import java.util.List;

public class PairAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PairAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The radius of 20 is reapplied on every bind, because row views are reused.
        Common.setClipViewCornerRadius(helper.getView(R.id.tvDetails),20);
        helper.addOnClickListener(R.id.tvDetails);
    }
}
