package com.ixsazo.petlove.my.order.submit.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One block per merchant of the order: its name, the checked goods and a remarks box. What is typed
 * in the box goes straight into the merchant's remarks, which SubmitOrderActivity sends.
 */
public class SubmitOrderAdapter extends BaseQuickAdapter<ShoppingCartBean.MerchantVOBean, BaseViewHolder> {

    public SubmitOrderAdapter(int layoutResId, @Nullable List<ShoppingCartBean.MerchantVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.MerchantVOBean item) {
        helper.setText(R.id.tvShopName, item.getMerchantName());
        // Unchecked cart items are not part of the order, so they are not shown.
        List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> goods = new ArrayList<>();
        for (ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean commodity : item.getMerchantCommodityVO()) {
            if (commodity.isCheck()) {
                goods.add(commodity);
            }
        }
        RecyclerView rvGoods = helper.getView(R.id.rvGoods);
        rvGoods.setAdapter(new GoodsAdapter(R.layout.item_order_goods, goods));

        EditText etRemarks = helper.getView(R.id.etRemarks);
        // A recycled row still has the watcher of the merchant it showed before; it is removed
        // before the text is set, so that merchant's remarks are not overwritten.
        TextWatcher old = (TextWatcher) etRemarks.getTag();
        if (old != null) {
            etRemarks.removeTextChangedListener(old);
        }
        etRemarks.setText(item.getRemarks());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        };
        etRemarks.addTextChangedListener(watcher);
        etRemarks.setTag(watcher);
    }

    /**
     * One goods line of a merchant block.
     */
    static class GoodsAdapter extends BaseQuickAdapter<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean, BaseViewHolder> {
        private DecimalFormat format = new DecimalFormat("0.00");

        GoodsAdapter(int layoutResId, List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean item) {
            ImageView ivGoods = helper.getView(R.id.ivGoods);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.error_pic)
                    .placeholder(R.mipmap.error_pic);
            // commodityPicture is a comma-separated list; the first entry is shown.
            String[] pics = item.getCommodityPicture().split(",");
            Glide.with(mContext).setDefaultRequestOptions(options).load(pics[0]).into(ivGoods);
            Common.setClipViewCornerRadius(ivGoods, 20);
            helper.setText(R.id.tvName, item.getCommodityTitle());
            helper.setText(R.id.tvParameter, item.getSpecificationVO());
            helper.setText(R.id.tvPrice, "￥" + format.format(item.getCommodityPrice()));
            helper.setText(R.id.tvNumber, "x" + item.getNum());
        }
    }
}
