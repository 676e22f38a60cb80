/*
 * Shows one row per ParameterBean and sets the row's llParameter background to the selected or
 * unselected shape according to isCheck. Both branches set a background, so a recycled row never
 * keeps the previous item's look. Selection changes appear only after the caller rebinds the rows.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.collage.details.bean.ParameterBean;

import java.util.List;

public class ParameterItemAdapter extends BaseQuickAdapter<ParameterBean, BaseViewHolder> {
    public ParameterItemAdapter(int layoutResId, @Nullable List<ParameterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParameterBean item) {

        // The item layout must contain a view with the id llParameter.
        View llParameter = helper.getView(R.id.llParameter);
        if (item.isCheck()) {
            llParameter.setBackgroundResource(R.drawable.shape_parameter_selector);
        } else {
            llParameter.setBackgroundResource(R.drawable.shape_parameter_noselector);
        }
    }
}
