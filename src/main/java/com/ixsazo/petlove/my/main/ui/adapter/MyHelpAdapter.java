/*
 * Binds rows of the help list from MyHelpBean: a name, a number text and an icon resource, inside
 * a row with clipped rounded corners.
 */
package com.ixsazo.petlove.my.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.main.model.bean.MyHelpBean;

import java.util.List;

public class MyHelpAdapter extends BaseQuickAdapter<MyHelpBean,BaseViewHolder> {

    public MyHelpAdapter(int layoutResId, List<MyHelpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHelpBean item) {
            // Applied on every bind, so each recycled row keeps the clipped corners.
            Common.setClipViewCornerRadius(helper.itemView,20);
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvNumber,item.getNumber());
        helper.setImageResource(R.id.ivHelp,item.getResId());

    }
}
