/*
 * Renders each deal order as a row with its time, order number and amount received, plus a nested
 * list inside the row. Depending on the order's type, the nested list shows goods through
 * DealOrderGoodsAdapter or pets through DealOrderPetAdapter.
 */
package com.ixsazo.petlove.my.shop.deal_order.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.shop.deal_order.model.bean.DealOrderBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DealOrderAdapter extends BaseQuickAdapter<DealOrderBean, BaseViewHolder> {
    private DecimalFormat format;

    public DealOrderAdapter(int layoutResId, List<DealOrderBean> data) {
        super(layoutResId, data);
        // "0.00" always shows two decimals, so 12.5 is shown as 12.50.
        format = new DecimalFormat("0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, DealOrderBean item) {

        helper.setText(R.id.tvTime, SPUtils.stampToDatetiem(item.getCreateTime()));
        helper.setText(R.id.tvOrderNumber, "订单编号：" + item.getOrderNumber());
        helper.setText(R.id.tvMoney, "实收款：" + format.format(item.getPayPrice()));

        // A new nested adapter is built and set on every bind, so a recycled row never keeps the
        // previous order's items.
        RecyclerView recyclerView = helper.getView(R.id.rvGoods);
        // Type 1 selects the goods list; every other type value falls through to the pet list.
        if (item.getType() == 1) {
            List<DealOrderBean.OrderGoodsVOBean> goods = item.getOrderGoodsVO();
            DealOrderGoodsAdapter adapter = new DealOrderGoodsAdapter(R.layout.item_deal_order_goods, goods);
            recyclerView.setAdapter(adapter);
        } else {
            List<DealOrderBean.PetBean> pets = item.getOrderPetsaleVO();
            // Pets reuse the goods item layout, so both nested adapters fill the same view ids.
            DealOrderPetAdapter adapter = new DealOrderPetAdapter(R.layout.item_deal_order_goods, pets);
            recyclerView.setAdapter(adapter);
        }
    }
}
