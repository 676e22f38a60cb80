/*
 * Fills one row of the refund list from a RefundListBean. The style field picks which nested
 * object supplies the title, spec text and picture: a goods record or a pet sale record. The first
 * entry of a comma-separated picture string is loaded with Glide, with an error picture as both
 * placeholder and fallback. The money is shown with two decimals, the status code maps to a label,
 * and the type picks a return or refund label with its icon. The delete button is registered as a
 * child click so the activity can handle it.
 */
package com.ixsazo.petlove.my.order.refund.refund_list.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;

import java.text.DecimalFormat;
import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<RefundListBean, BaseViewHolder> {
    /**
     * The pattern always prints two decimals, for example 12.5 becomes 12.50 and 3 becomes 3.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public RefundAdapter(int layoutResId, List<RefundListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean item) {
        helper.setText(R.id.tvShopName, item.getMerchantName());
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        Common.setClipViewCornerRadius(ivGoods, 20);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // style 1 is a goods order, anything else a pet sale
        if (item.getStyle() == 1) {
            RefundListBean.GoodsVOBean goods = item.getGoodsVO();
            // The picture field holds comma-separated URLs and only the first is shown, for
            // example "a.jpg,b.jpg" loads a.jpg. A string without commas gives a single element.
            String[] picArray = goods.getCommodityPicture().split(",");
            Glide.with(mContext)
                    .setDefaultRequestOptions(requestOptions)
                    .load(picArray[0])
                    .into(ivGoods);
            helper.setText(R.id.tvName, goods.getCommodityTitle());
            helper.setText(R.id.tvParameter, goods.getSpecificationVO());
        } else {
            RefundListBean.PetBean pet = item.getPetsaleVO();
            helper.setText(R.id.tvName, pet.getPetSaleTitle());
            helper.setText(R.id.tvParameter, pet.getPetSaleVariety());
            String[] picArray = pet.getPetSaleImg().split(",");
            Glide.with(mContext)
                    .setDefaultRequestOptions(requestOptions)
                    .load(picArray[0])
                    .into(ivGoods);
        }
        helper.setText(R.id.tvMoney, "退款：￥" + format.format(item.getRefundPrice()));
        TextView tvStatus = helper.getView(R.id.tvStatus);
        int status = item.getRefundStatus();
        // Statuses 1 and 2 both show as in progress, 3 and 5 both show as closed, and 4 shows
        // success together with the formatted amount.
        if (status == 1 || status == 2) {
            tvStatus.setText("退款中");
        } else if (status == 3) {
            tvStatus.setText("退款关闭");
        } else if (status == 4) {
            tvStatus.setText(String.format("退款成功￥%s", format.format(item.getRefundPrice())));
        } else if (status == 5) {
            tvStatus.setText("退款关闭");
        }
        TextView tvType = helper.getView(R.id.tvType);
        // Type 1 is a return of goods; any other value is labelled as a refund only, with the
        // refund icon.
        if (item.getType() == 1) {
            tvType.setText("退货");
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.return_goods, 0, 0, 0);
        } else {
            tvType.setText("退款");
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.refund_s, 0, 0, 0);
        }
        // Routes tvDelete clicks to the activity's item child click listener.
        helper.addOnClickListener(R.id.tvDelete);
    }
}
