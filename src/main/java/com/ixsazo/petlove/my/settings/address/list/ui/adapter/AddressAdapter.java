/*
 * Binds each AddressListBean to a row and turns a tick on the row's checkbox into an onSetDefault
 * call with that row's current position. Edit and delete taps pass through the base adapter's
 * child click listener. A row whose acquiescence is 1 shows the default label and has a checked,
 * disabled checkbox, so it can't be unticked.
 */
package com.ixsazo.petlove.my.settings.address.list.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    private OnSetDefaultListener listener;


    public AddressAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tvName, item.getReceiver());
        helper.setText(R.id.tvPhone, item.getPhone());
        // Area and address are joined with no separator between them.
        helper.setText(R.id.tvAddress, item.getArea()+item.getAddress());
        boolean isDefault = item.getAcquiescence() == 1;
        helper.getView(R.id.tvDefault).setVisibility(isDefault ? View.VISIBLE : View.GONE);
        CheckBox cb = helper.getView(R.id.cb);
        // The old listener is removed first, so setChecked on a recycled row does not report a
        // set-default for data the row no longer shows.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(isDefault);
        cb.setEnabled(!isDefault);
        helper.addOnClickListener(R.id.ivDelete, R.id.ivEdit);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a change to checked counts, and getAdapterPosition is read at click time,
                // so the position matches where the row is now.
                if (b && listener != null) listener.onSetDefault(helper.getAdapterPosition());
            }
        });
    }

    public void setListener(OnSetDefaultListener listener) {
        this.listener = listener;
    }

    public interface OnSetDefaultListener {
        void onSetDefault(int position);
    }
}
