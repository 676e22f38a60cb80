/*
 * Row adapter for the category popup, where each row shows only the category name.
 */
package com.ixsazo.petlove.adopt.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public class SelectPetAdapter extends BaseQuickAdapter<PetCategoryBean, BaseViewHolder> {
    public SelectPetAdapter(int layoutResId, List<PetCategoryBean> data) {
        super(layoutResId, data);
    }

    /**
     * Row clicks are handled by the popup that owns this adapter, not here.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PetCategoryBean adoptPetTabBean) {
        baseViewHolder.setText(R.id.tvName,adoptPetTabBean.getCategoryName());

    }
}
