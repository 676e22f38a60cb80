/*
 * Quick adapter for the application list that clips each row's pet image view to a corner radius
 * of 20 and never reads the String item itself.
 */
package com.ixsazo.petlove.adopt.apply_list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;

import java.util.List;

public class ApplyAdoptAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ApplyAdoptAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Common.setClipViewCornerRadius(helper.getView(R.id.ivPet), 20);
    }
}
