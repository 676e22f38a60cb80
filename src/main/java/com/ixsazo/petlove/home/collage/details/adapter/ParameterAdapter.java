/*
 * Shows one row per specification group, titled from the first value in that group, with the row's
 * nested value list hidden. Each time a row is bound, that first value is pushed to the registered
 * listener. The listener therefore hears about a group whenever the group is bound or rebound, not
 * when the user taps it.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;

import java.util.List;

public class ParameterAdapter extends BaseQuickAdapter<GoodsBean.SpecificationVOBean, BaseViewHolder> {

    private Context context;

    public ParameterAdapter(int layoutResId, @Nullable List<GoodsBean.SpecificationVOBean> data) {
        super(layoutResId, data);
    }

    /**
     * Receives the first value of each group as that group is bound.
     */
    public interface OnSelectListener {
        void onClick(GoodsBean.SpecificationVOBean.ValBean valBean);
    }

    private OnSelectListener listener;

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.SpecificationVOBean item) {
        // Each group must have at least one value; an empty val list throws
        // IndexOutOfBoundsException here and on the listener call.
        helper.setText(R.id.tvName, item.getVal().get(0).getSpecificationTitle());
        RecyclerView rvParameter = helper.getView(R.id.rvParameter);

        rvParameter.setVisibility(View.GONE);
        if (listener != null) {
            listener.onClick(item.getVal().get(0));
        }
    }


    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
