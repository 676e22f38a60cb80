/*
 * Adapter over IntegralGoodsDetailsBean rows. Its convert sets nothing, so each row shows its
 * layout exactly as inflated.
 */
package com.ixsazo.petlove.my.integral.submit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.my.integral.goods_details.ui.IntegralGoodsDetailsBean;

import java.util.List;

public class IntegralSubmitOrderAdapter extends BaseQuickAdapter<IntegralGoodsDetailsBean, BaseViewHolder> {



    /**
     * This public field is separate from the constructor argument, which goes to the base adapter;
     * nothing in this class assigns it.
     */
    public IntegralGoodsDetailsBean data;
    public IntegralSubmitOrderAdapter(int layoutResId, List<IntegralGoodsDetailsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsDetailsBean data) {
    }
}
