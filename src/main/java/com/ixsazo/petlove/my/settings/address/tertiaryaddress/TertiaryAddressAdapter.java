/*
 * Binds each TertiaryAddressBean to a list row by putting its name into the row's text view with
 * id tv. The row layout is chosen by whoever constructs the adapter.
 */
package com.ixsazo.petlove.my.settings.address.tertiaryaddress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;

import java.util.List;

public class TertiaryAddressAdapter extends BaseQuickAdapter<TertiaryAddressBean, BaseViewHolder> {

    public TertiaryAddressAdapter(int layoutResId, List<TertiaryAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TertiaryAddressBean item) {
        helper.setText(R.id.tv,item.getName());
    }
}
