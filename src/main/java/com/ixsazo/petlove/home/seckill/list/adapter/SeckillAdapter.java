/*
 * Binds each seckill row: it strikes through the discount text, rounds the goods image and makes
 * the whole row open SeckillDetailsActivity. The String item is never read, so all rows are built
 * the same way.
 */
package com.ixsazo.petlove.home.seckill.list.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.seckill.details.SeckillDetailsActivity;

import java.util.List;

public class SeckillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SeckillAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvDiscount = helper.getView(R.id.tvDiscount);
        // OR-ing the flag keeps the paint's other flags, and repeating it on a recycled row leaves
        // the result unchanged.
        tvDiscount.getPaint().setFlags(tvDiscount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        Common.setClipViewCornerRadius(helper.getView(R.id.ivGoods), 20);

        // Each bind replaces the row's previous listener, and FLAG_ACTIVITY_NEW_TASK lets
        // startActivity work even when mContext is not an Activity.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, SeckillDetailsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
