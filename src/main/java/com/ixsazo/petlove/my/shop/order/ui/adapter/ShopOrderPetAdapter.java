/*
 * Binds one pet line inside an order, filling the same goods-line layout as the goods adapter:
 * title, variety, price to two decimals and a fixed quantity of x1, as each pet entry counts as a
 * single unit.
 */
package com.ixsazo.petlove.my.shop.order.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

public class ShopOrderPetAdapter extends BaseQuickAdapter<OrderListBean.PetBean, BaseViewHolder> {
    private DecimalFormat format = new DecimalFormat("0.00");

    public ShopOrderPetAdapter(int layoutResId, List<OrderListBean.PetBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.PetBean item) {
        ImageView imageView = helper.getView(R.id.ivGoods);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // Clips the image view to rounded corners of radius 20 through the shared Common helper.
        Common.setClipViewCornerRadius(imageView, 20);
        helper.setText(R.id.tvName, item.getPetSaleTitle());
        helper.setText(R.id.tvParameter, item.getPetSaleVariety());
        helper.setText(R.id.tvPrice, "￥" + format.format(item.getPetSalePrice()));
        // Quantity is not read from the item; every pet row shows x1.
        helper.setText(R.id.tvNumber, "x1");
    }

}
