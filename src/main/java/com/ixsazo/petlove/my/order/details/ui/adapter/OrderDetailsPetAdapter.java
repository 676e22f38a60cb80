/*
 * Fills one RecyclerView row for each pet in an order, showing its title, variety and two-decimal
 * price. The status handling and refund handling match the goods adapter. Order-level status picks
 * the visible controls, the pet's refund status overrides the refund label, and refund taps go to
 * an optional listener with the current adapter position. This adapter loads no image and shows no
 * quantity. It also writes nothing back into the item.
 */
package com.ixsazo.petlove.my.order.details.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailsPetAdapter extends BaseQuickAdapter<OrderListBean.PetBean, BaseViewHolder> {

    /**
     * Order-level status shared by all rows. Values outside 1 to 4 leave the row's views as
     * inflated.
     */
    private int status;
    private DecimalFormat format;
    private OnSelectListener listener;

    public OrderDetailsPetAdapter(int layoutId, List<OrderListBean.PetBean> data, int status) {
        super(layoutId, data);
        format = new DecimalFormat("0.00");
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.PetBean item) {
        helper.addOnClickListener(R.id.tvRefund);

        View llWaitReceived = helper.getView(R.id.llWaitReceived);
        TextView tvRefund = helper.getView(R.id.tvRefund);
        View tvEvaluate = helper.getView(R.id.tvEvaluate);
        ImageView ivGoods = helper.getView(R.id.ivGoods);

        // Only the corner clipping is applied here; nothing in this adapter loads an image into
        // ivGoods.
        Common.setClipViewCornerRadius(ivGoods, 20);
        helper.setText(R.id.tvName, item.getPetSaleTitle());
        helper.setText(R.id.tvParameter, item.getPetSaleVariety());
        double price = item.getPetSalePrice();
        helper.setText(R.id.tvPrice, format.format(price));

        // Runs before the refund-status switch, so the item's refund label overrides the text
        // chosen here.
        switch (status) {
            case 1:
                llWaitReceived.setVisibility(View.GONE);
                break;
            case 2:
                tvRefund.setText("退款");
                break;
            case 3:
                tvRefund.setText("退换");
                break;
            case 4:
                llWaitReceived.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
        }

        switch (item.getRefundStatus()) {
            case 1:
                tvRefund.setText("退款中");
                break;
            case 2:
                tvRefund.setText("退款成功");
                break;
            case 3:
                tvRefund.setText("退款失败");
                break;
        }

        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // getAdapterPosition is evaluated on the tap, so the index reflects the current
                // list.
                listener.onRefund(helper.getAdapterPosition());
            }
        });
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onRefund(int position);
    }
}
