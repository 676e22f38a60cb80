/*
 * Binds each DialogPrizeBean to a row with rounded corners, the item name, the formatted creation
 * time and a claim RadioButton. The button's visibility follows the item type, and its checked
 * state and label follow the claim status. Taps on it go to the adapter's child-click listener.
 */
package com.ixsazo.petlove.my.turntable.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.turntable.model.DialogPrizeBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.List;

public class DialogPrizeAdapter extends BaseQuickAdapter<DialogPrizeBean, BaseViewHolder> {
    public DialogPrizeAdapter(int layoutResId, List<DialogPrizeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogPrizeBean item) {
        Common.setClipViewCornerRadius(helper.itemView, 20);
        helper.setText(R.id.text_name, item.getItemName());

        // Prefixing "" turns the formatted timestamp into a String for setText.
        helper.setText(R.id.text_time, "" + SPUtils.stampToDatetiem(item.getCreateTime()));

        RadioButton text_receive = helper.getView(R.id.text_receive);
        // Only itemType "2" shows the claim button; every other type hides it.
        if (item.getItemType().equals("2")) {
            text_receive.setVisibility(View.VISIBLE);
        } else {
            text_receive.setVisibility(View.GONE);
        }
        // claimStatus "1" shows the button unchecked with the claim label; any other value shows
        // it checked with the already-claimed label.
        if (item.getClaimStatus().equals("1")) {
            text_receive.setChecked(false);
            text_receive.setText("领　取");
        } else {
            text_receive.setChecked(true);
            text_receive.setText("已领取");
        }
        helper.addOnClickListener(R.id.text_receive);
    }
}
