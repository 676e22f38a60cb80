/*
 * Fills one nested row for a pet sale in a deal order, using the same layout ids as goods rows. It
 * shows the sale title and a price with two decimals.
 */
package com.ixsazo.petlove.my.shop.deal_order.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.shop.deal_order.model.bean.DealOrderBean;

import java.text.DecimalFormat;
import java.util.List;

public class DealOrderPetAdapter extends BaseQuickAdapter<DealOrderBean.PetBean, BaseViewHolder> {
    private DecimalFormat format;

    public DealOrderPetAdapter(int layoutResId, List<DealOrderBean.PetBean> data) {
        super(layoutResId, data);

        // Keeps prices at two decimals, so 99.9 is shown as 99.90.
        format = new DecimalFormat("0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, DealOrderBean.PetBean item) {
        helper.setText(R.id.tvName, item.getPetSaleTitle());
        helper.setText(R.id.tvPrice, "单价" + format.format(item.getPetSalePrice()));
        // Each pet entry is shown as a single unit, so the quantity text is fixed at "x1".
        helper.setText(R.id.tvNumber, "x1");
        ImageView imageView = helper.getView(R.id.ivGoods);
        // Clips the image view to rounded corners with radius 20, the same as goods rows.
        Common.setClipViewCornerRadius(imageView, 20);
    }
}
