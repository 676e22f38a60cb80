/*
 * Shows one refund request read-only. initViews pulls a RefundListBean from the launching Intent's
 * "data" parcel extra and writes its fields into the bound labels: cargo status, reason, refund
 * number and amount, a heading and icon picked by type, the creation time, and an item block
 * picked by style. No presenter is created. The only interaction is the back view, which finishes
 * the activity.
 */
package com.ixsazo.petlove.my.shop.refund_details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.Locale;

public class ShopRefundDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivType)
    ImageView ivType;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.tvGoodsState)
    TextView tvGoodsState;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the intent or the "data" extra is absent, every label keeps its layout text,
            // and only the back listener and the title below are set.
            RefundListBean refundBean = intent.getParcelableExtra("data");
            if (refundBean != null) {
                tvGoodsState.setText(String.format("货物状态：%s", refundBean.getCargoStatus()));
                tvCause.setText(String.format("退款原因：%s", refundBean.getRefundReason()));
                tvOrderNumber.setText(String.format("退款编号：%s", refundBean.getRefundNum()));
                tvPrice.setText(String.format("￥%s", refundBean.getRefundPrice()));

                // Type 1 gets the return-and-refund heading with the package icon; every other
                // value, 0 included, falls into the refund-only branch.
                if (refundBean.getType() == 1) {
                    tvType.setText("买家申请退货退款");
                    ivType.setImageResource(R.mipmap.refund_package);
                } else {
                    tvType.setText("买家申请退款");
                    ivType.setImageResource(R.mipmap.refund_close);
                }
                tvTime.setText(SPUtils.stampToDatetiem(refundBean.getCreateTime()));

                // Style 1 reads the goods block. Any other style reads the pet block instead,
                // which shows the refund price as the unit price and a fixed count of 1.
                if (refundBean.getStyle() == 1) {
                    //商品
                    RefundListBean.GoodsVOBean goodsVO = refundBean.getGoodsVO();
                    tvName.setText(goodsVO.getCommodityTitle());
                    tvParameter.setText(goodsVO.getSpecificationVO());
                    tvGoodsPrice.setText(String.format("商品单价：￥%s", goodsVO.getGoodsPrice()));
                    // The count uses %d with the default locale, so the digits follow the device
                    // locale.
                    tvNumber.setText(String.format(Locale.getDefault(), "申请件数：%d", goodsVO.getGoodsNum()));
                } else {
                    RefundListBean.PetBean petsaleVO = refundBean.getPetsaleVO();
                    tvName.setText(petsaleVO.getPetSaleTitle());
                    tvParameter.setText(petsaleVO.getPetSaleVariety());
                    tvGoodsPrice.setText(String.format("商品单价：￥%s", refundBean.getRefundPrice()));
                    tvNumber.setText("申请件数：1");
                }
            }
        }
        back.setOnClickListener(this);
        title.setText("退款详情");
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shop_refund_details;
    }

    @Override
    public void onClick(View view) {
        // Only the back view registers this listener, and only its id ends the screen.
        if (view.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
