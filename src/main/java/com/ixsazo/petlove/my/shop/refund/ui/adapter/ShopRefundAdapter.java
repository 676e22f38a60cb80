/*
 * Binds one refund row. It maps the numeric refund status to a status label and decides whether
 * the agree/refuse controls or a merchant-decision label is shown. It then fills the order number,
 * picture, name, spec line and price from either the goods part or the pet part of the item,
 * chosen by its style. Taps on the agree and refuse buttons go to the adapter's child-click
 * listener, which the fragment handles.
 */
package com.ixsazo.petlove.my.shop.refund.ui.adapter;

import android.view.View;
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

public class ShopRefundAdapter extends BaseQuickAdapter<RefundListBean, BaseViewHolder> {

    /**
     * The price always has exactly two decimals, so 5 shows as 5.00 and 3.5 as 3.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public ShopRefundAdapter(int layoutResId, List<RefundListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean item) {

        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvShopStatus = helper.getView(R.id.tvShopStatus);
        View vSelect = helper.getView(R.id.llSelect);

        int status = item.getRefundStatus();

        // Only status 1 shows the agree/refuse controls. Statuses 2 and 3 both read 处理中 but differ
        // in the merchant label, which matches the "2" and "3" the fragment sends on agree and
        // refuse. Any other value leaves the views as a reused holder last set them.
        switch (status) {
            case 1:
                tvStatus.setText("待处理");
                vSelect.setVisibility(View.VISIBLE);
                tvShopStatus.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setText("处理中");
                vSelect.setVisibility(View.GONE);
                tvShopStatus.setVisibility(View.VISIBLE);
                tvShopStatus.setText("已同意");
                break;
            case 3:
                tvStatus.setText("处理中");
                vSelect.setVisibility(View.GONE);
                tvShopStatus.setVisibility(View.VISIBLE);
                tvShopStatus.setText("已拒绝");
                break;
            case 4:
            case 5:
                tvStatus.setText("已完成");
                vSelect.setVisibility(View.GONE);
                tvShopStatus.setVisibility(View.GONE);
                break;
        }

        Common.setClipViewCornerRadius(tvStatus, 30);
        helper.setText(R.id.tvOrderNumber, "订单号：" + item.getRefundNum());

        ImageView pic = helper.getView(R.id.ivGoods);
        // Style 1 reads the goods part and every other style reads the pet part; a null part
        // leaves that row's name, spec and image as they were.
        if (item.getStyle() == 1) {
            RefundListBean.GoodsVOBean goods = item.getGoodsVO();
            if (goods != null) {
                Common.setClipViewCornerRadius(pic, 20);
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.error_pic)
                        .placeholder(R.mipmap.error_pic);
                Glide.with(mContext)
                        .setDefaultRequestOptions(options)
                        .load(goods.getCommodityPicture().split(",")[0])
                        .into(pic);
                helper.setText(R.id.tvName, goods.getCommodityTitle());
                helper.setText(R.id.tvParameter, goods.getSpecificationVO());
            }
        } else {
            RefundListBean.PetBean pet = item.getPetsaleVO();
            if (pet != null) {
                helper.setText(R.id.tvName, pet.getPetSaleTitle());
                helper.setText(R.id.tvParameter, pet.getPetSaleVariety());
                Glide.with(mContext).load(pet.getPetSaleImg().split(",")[0]).into(pic);
            }
        }
        helper.setText(R.id.tvPrice, format.format(item.getRefundPrice()));

        helper.addOnClickListener(R.id.tvAgree, R.id.tvRefuse);
    }
}
