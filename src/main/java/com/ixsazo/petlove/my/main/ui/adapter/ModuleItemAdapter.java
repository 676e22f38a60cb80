/*
 * Binds one cell of a module's inner grid, an icon and a label taken from a ModuleItemBean.
 */
package com.ixsazo.petlove.my.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.main.model.bean.MyModuleBean;

import java.util.List;

public class ModuleItemAdapter extends BaseQuickAdapter<MyModuleBean.ModuleItemBean,BaseViewHolder> {

    public ModuleItemAdapter(int layoutResId, List<MyModuleBean.ModuleItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyModuleBean.ModuleItemBean item) {

        // The image comes from a drawable resource id stored on the item, not from a URL.
        helper.setImageResource(R.id.ivModule,item.getResouceId());
        helper.setText(R.id.tvName,item.getName());

    }
}
