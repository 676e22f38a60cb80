/*
 * Binds MyHelpBean items as simple cells showing only name and icon; unlike MyHelpAdapter it shows
 * no number and clips no corners.
 */
package com.ixsazo.petlove.my.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.main.model.bean.MyHelpBean;

import java.util.List;

public class MyHelpModuleAdapter extends BaseQuickAdapter<MyHelpBean,BaseViewHolder> {

    public MyHelpModuleAdapter(int layoutResId, List<MyHelpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHelpBean item) {

        helper.setText(R.id.tvName,item.getName());
        // Reuses the ivModule id that ModuleItemAdapter's cells also use.
        helper.setImageResource(R.id.ivModule,item.getResId());

    }
}
