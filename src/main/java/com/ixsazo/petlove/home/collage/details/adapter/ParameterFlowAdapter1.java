/*
 * Renders specification values as chips whose look depends on one adapter-wide flag. When the flag
 * is set, every chip gets the selected background and red text; otherwise every chip gets the
 * unselected background and dark text.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;

import java.util.List;

public class ParameterFlowAdapter1 extends BaseQuickAdapter<GoodsBean.SpecificationVOBean.ValBean, BaseViewHolder> {


    /**
     * A single flag shared by all rows rather than one per item.
     */
    private boolean clickId;

    public ParameterFlowAdapter1(int layoutResId, @Nullable List<GoodsBean.SpecificationVOBean.ValBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.SpecificationVOBean.ValBean item) {
        helper.setText(R.id.tv, item.getSpecificationTitle());

        if (clickId) {
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_parameter_selector);
            // mContext is BaseQuickAdapter's context, available once the adapter is attached to a
            // RecyclerView.
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.font_red));
        } else {
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_parameter_noselector);
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.
                    font_black_3));
        }
    }

    /**
     * The new flag shows only after the caller makes the adapter rebind its rows.
     */
    public void setClickPosition(boolean clickId) {
        this.clickId = clickId;
    }
}
