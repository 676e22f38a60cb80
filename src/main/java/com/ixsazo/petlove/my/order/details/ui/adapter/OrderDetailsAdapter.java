/*
 * Fills one RecyclerView row for each goods line of an order. Each row shows the first image,
 * name, specification, price with two decimals and quantity. The row's controls are set first by
 * the order-level status, and the item's refund status then overrides the refund label. convert
 * also writes the line total back into the item. Taps on the refund label go to an optional
 * listener together with the row's current adapter position.
 */
package com.ixsazo.petlove.my.order.details.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderListBean.OrderGoodsVOBean, BaseViewHolder> {

    /**
     * Order-level status, fixed at construction and applied to every row. Only the values 1 to 4
     * change the row; any other value leaves the layout's defaults.
     */
    private int status;
    private DecimalFormat format;
    private OnSelectListener listener;

    public OrderDetailsAdapter(int layoutId, List<OrderListBean.OrderGoodsVOBean> data, int status) {
        super(layoutId, data);
        // The "0.00" pattern always prints two decimals, e.g. 12.5 becomes "12.50" and 3 becomes
        // "3.00".
        format = new DecimalFormat("0.00");
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderGoodsVOBean item) {
        helper.addOnClickListener(R.id.tvRefund);

        View llWaitReceived = helper.getView(R.id.llWaitReceived);
        TextView tvRefund = helper.getView(R.id.tvRefund);
        View tvEvaluate = helper.getView(R.id.tvEvaluate);
        ImageView ivGoods = helper.getView(R.id.ivGoods);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        String imgsvo = item.getGoodsImg();
        // The image field holds comma-separated entries, and only the first one is loaded. A value
        // without commas is loaded whole.
        String[] split = imgsvo.split(",");
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);

        Common.setClipViewCornerRadius(ivGoods, 20);
        helper.setText(R.id.tvName, item.getGoodsName());
        helper.setText(R.id.tvParameter, item.getGoodsSpecification());
        double price = item.getGoodsPrice();
        helper.setText(R.id.tvPrice, format.format(price));
        int number = item.getGoodsNum();
        helper.setText(R.id.tvNumber, "x" + number);

        // Stores the line total on the bound item each time the row binds, e.g. 3 × 12.5 = 37.5.
        item.setMoney((number * price));

        // This switch runs before the refund-status switch, so a refund status of 1 to 3 wins. For
        // example, with status 2 and refund status 1, "退款" is replaced by "退款中".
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
                // The position is read at click time rather than at bind time, so it matches the
                // adapter's data when the tap happens.
                listener.onRefund(helper.getAdapterPosition());
            }
        });
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The receiver of refund taps; setListener may be skipped, in which case taps are ignored.
     */
    public interface OnSelectListener {
        void onRefund(int position);
    }

}
