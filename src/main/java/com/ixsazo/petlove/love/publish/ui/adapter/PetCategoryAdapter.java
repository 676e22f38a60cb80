/*
 * Renders pet category rows, each with a name and a checked or unchecked icon driven by the item's
 * check flag. Row taps are forwarded as positions to one optional listener, and the adapter never
 * changes check state itself.
 */
package com.ixsazo.petlove.love.publish.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public class PetCategoryAdapter extends BaseQuickAdapter<PetCategoryBean, BaseViewHolder> {

    public PetCategoryAdapter(int layoutResId, List<PetCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetCategoryBean item) {
        helper.setText(R.id.tvName, item.getCategoryName());

        View llView = helper.getView(R.id.ll);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (item.isCheck()) {
            ivCheck.setImageResource(R.mipmap.adopt_checked);
        } else {
            ivCheck.setImageResource(R.mipmap.adopt_no_check);
        }

        // The position is read when the tap happens, not at bind time, so a recycled holder
        // reports the row it currently shows.
        llView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Read on every tap, so it may be set or replaced after rows are bound.
     */
    private OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onClick(int position);
    }
}
