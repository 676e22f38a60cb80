/*
 * Renders one card per order. Each card holds a nested list of the order's goods or of its pet, a
 * status label and action buttons chosen by order status, and totals. A goods order (type 1) is
 * shown with OrderGoodsAdapter and any other type with OrderPetAdapter. Tapping a nested row opens
 * OrderDetailsActivity with the whole order attached. The three action buttons are registered as
 * child clicks so that the host list can handle them.
 */
package com.ixsazo.petlove.my.order.list.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.order.details.ui.activity.OrderDetailsActivity;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    /**
     * Formats money with exactly two decimals, so 12.5 becomes 12.50; one instance is shared by
     * all cards of this adapter.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public OrderAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        int type = item.getType();
        RecyclerView rvGoods = helper.getView(R.id.rvGoods);
        // Item count shown as "共 n 件商品": goods quantities are summed, and a pet order is fixed at
        // one.
        int number = 0;
        if (type == 1) {
            List<OrderListBean.OrderGoodsVOBean> goods = item.getOrderGoodsVO();
            OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(R.layout.item_order_goods, goods);
            rvGoods.setAdapter(goodsAdapter);
            // Sums quantities, not rows: two goods with counts 2 and 3 give 5.
            for (int i = 0; i < goods.size(); i++) {
                number += goods.get(i).getGoodsNum();
            }
            // The whole order bean is passed as "data", whichever nested row is tapped.
            goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("data",item));
            });
        } else {
            List<OrderListBean.PetBean> pet = item.getOrderPetsaleVO();
            OrderPetAdapter petAdapter = new OrderPetAdapter(R.layout.item_order_goods, pet);
            rvGoods.setAdapter(petAdapter);
            petAdapter.setOnItemClickListener((adapter, view, position) -> {
                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("data",item));
            });
            // A pet order always counts as one item.
            number = 1;
        }
        int status = item.getStatus();
        TextView gray1 = helper.getView(R.id.tvGray1);
        TextView gray2 = helper.getView(R.id.tvGray2);
        TextView red = helper.getView(R.id.tvRed);
        TextView status1 = helper.getView(R.id.tvStatus);
        // Each status sets the text and visibility of the buttons it uses. A status outside 1 to 5
        // leaves the views as they were from an earlier bind of this recycled card.
        switch (status) {
            case 1:
                gray1.setVisibility(View.VISIBLE);
                gray1.setText("修改地址");
                gray2.setText("取消订单");
                red.setText("去付款");
                gray2.setVisibility(View.VISIBLE);
                red.setVisibility(View.VISIBLE);
                status1.setText("待付款");
                break;
            case 2:
                gray1.setVisibility(View.VISIBLE);
                gray1.setText("提醒发货");
                gray2.setVisibility(View.GONE);
                red.setVisibility(View.GONE);
                status1.setText("待发货");
                break;
            case 3:
                gray1.setVisibility(View.VISIBLE);
                gray1.setText("查看物流");
                red.setVisibility(View.VISIBLE);
                red.setText("确认收货");
                status1.setText("待收货");
                gray2.setVisibility(View.GONE);
                break;
            case 4:
                gray1.setVisibility(View.VISIBLE);
                gray1.setText("删除订单");
                gray2.setVisibility(View.VISIBLE);
                gray2.setText("查看物流");
                red.setVisibility(View.VISIBLE);
                red.setText("评价");
                status1.setText("待评价");
                break;
            case 5:
                gray2.setVisibility(View.VISIBLE);
                gray2.setText("删除订单");
                red.setVisibility(View.GONE);
                gray1.setVisibility(View.GONE);
                status1.setText("已完成");
                break;
        }
        // Registering tvRed, tvGray1 and tvGray2 routes taps on them to the adapter's child click
        // listener, together with this card's position.
        helper.addOnClickListener(R.id.tvRed);
        helper.setText(R.id.tvName, item.getMerchantName());
        helper.setText(R.id.tvNumber, "共" + number + "件商品");
        // The paid price and the shipping both use the two-decimal format, so 99 shows as ￥99.00.
        helper.setText(R.id.tvMoney, "￥" + format.format(item.getPayPrice()));
        helper.setText(R.id.tv_yunfei, "￥" + format.format(item.getShipping()));
        helper.addOnClickListener(R.id.tvGray1, R.id.tvGray2);
    }

}
