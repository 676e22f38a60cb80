/*
 * Binds one shop order row: order number, a status label, paid price and shipping, and a nested
 * list of what the order contains. Orders of type 1 list goods through ShopOrderGoodsAdapter; any
 * other type lists pets through ShopOrderPetAdapter, both in the item_order_goods layout.
 */
package com.ixsazo.petlove.my.shop.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    /**
     * Always two decimals, e.g. 12.5 prints as 12.50 and 0 as 0.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public ShopOrderAdapter(int layoutResId, List<OrderListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tvOrderNumber, "订单编号：" + item.getOrderNumber());

        TextView tvGray = helper.getView(R.id.tvGray);
        TextView status = helper.getView(R.id.tvStatus);
        // Status 1 is awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 completed, and
        // 5 reviewed.
        tvGray.setVisibility(View.GONE);
        // Rows are recycled, so the gray label hidden just above stays hidden except for status 3;
        // a status outside 1 to 5 sets no status text.
        switch (item.getStatus()) {
            case 5:
                status.setText("已完成");
                break;
            case 4:
                status.setText("交易成功");
                break;
            case 3:
                status.setText("待收货");
                tvGray.setVisibility(View.VISIBLE);
                break;
            case 2:
                status.setText("待发货");
                break;
            case 1:
                tvGray.setVisibility(View.GONE);
                status.setText("待付款");
                break;
        }
        helper.setText(R.id.tvPrice, "￥" + format.format(item.getPayPrice()));
        helper.setText(R.id.tv_yunfei, "￥" + format.format(item.getShipping()));
        RecyclerView rvGoods = helper.getView(R.id.rvGoods);
        // The item count comes from whichever list matches the type, e.g. two goods give 共2件商品 (2
        // items in total). A fresh nested adapter is built on every bind.
        if (item.getType() == 1) {
            List<OrderListBean.OrderGoodsVOBean> goods = item.getOrderGoodsVO();
            helper.setText(R.id.tvNumber, "共" + goods.size() + "件商品");
            ShopOrderGoodsAdapter adapter1 = new ShopOrderGoodsAdapter(R.layout.item_order_goods, goods);
            rvGoods.setAdapter(adapter1);
        } else {
            List<OrderListBean.PetBean> pets = item.getOrderPetsaleVO();
            helper.setText(R.id.tvNumber, "共" + pets.size() + "件商品");
            ShopOrderPetAdapter adapter1 = new ShopOrderPetAdapter(R.layout.item_order_goods, pets);
            rvGoods.setAdapter(adapter1);
        }
    }

}
