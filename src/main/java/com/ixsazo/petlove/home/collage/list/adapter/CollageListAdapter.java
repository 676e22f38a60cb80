/*
 * Styles each collage row by rounding the corners of tvCollage and striking through the text of
 * tvDiscount; the String item itself is never read.
 */
package com.ixsazo.petlove.home.collage.list.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;

import java.util.List;

public class CollageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CollageListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Common.setClipViewCornerRadius(helper.getView(R.id.tvCollage), 20);
        // The flag is ORed into the existing flags, so rebinding a recycled row keeps the
        // strike-through on and never toggles it off.
        TextView tvDiscount = helper.getView(R.id.tvDiscount);
        // Adds strike-through to the existing paint flags.
        tvDiscount.getPaint().setFlags(tvDiscount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }
}
