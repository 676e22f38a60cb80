/*
 * Binds each commodity of one merchant: title, first picture, price, specification text, quantity
 * and a check icon. The minus and plus buttons change the quantity locally and write it back into
 * the item with setNum. They then tell the optional OnAddOrReduceClickListener the row id, the new
 * count as text and the commodity id. Tapping the specification text reports the same two ids so a
 * spec can be chosen. Check taps are not handled here; they are exposed as child clicks for the
 * parent adapter.
 */
package com.ixsazo.petlove.my.shopping_cart.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingCartGoodsAdapter extends BaseQuickAdapter<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean, BaseViewHolder> {

    /**
     * Always shows two decimals, so a price of 12.5 is displayed as ￥12.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    private OnAddOrReduceClickListener listener;

    public ShoppingCartGoodsAdapter(int layoutResId, @Nullable List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean item) {
        TextView tvNumber = helper.getView(R.id.tvNumber);
        View ivReduce = helper.getView(R.id.ivReduce);
        // A one-element array lets the click lambdas change the count, which a captured local int
        // could not; each bind restarts it from item.getNum().
        int number[] = new int[]{item.getNum()};
        tvNumber.setText(String.valueOf(number[0]));
        ivReduce.setOnClickListener(view -> {
            // The quantity stops at 1: at 1, a tap only shows a "cannot reduce further" toast and
            // sends no callback. From 3, a tap gives 2, which is shown, stored in the item and
            // reported as "2".
            if (number[0] == 1) {
                BaseApp.APP.toast("不能再减少了");
            } else {
                number[0] -= 1;
                tvNumber.setText(String.valueOf(number[0]));
                item.setNum(number[0]);
                if (listener != null) {
                    listener.onReduce(item.getId(), String.valueOf(number[0]),item.getCommodityId());
                }
            }
        });
        View ivAdd = helper.getView(R.id.ivAdd);
        ivAdd.setOnClickListener(view -> {
            // There is no upper bound here; 2 becomes 3 and onAdd receives "3".
            number[0] += 1;
            tvNumber.setText(String.valueOf(number[0]));
            item.setNum(number[0]);
            if (listener != null) {
                listener.onAdd(item.getId(), String.valueOf(number[0]),item.getCommodityId());
            }
        });
        helper.setText(R.id.tvName, item.getCommodityTitle());
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        // The same error image serves as the placeholder while loading and as the fallback when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // Pictures arrive as one comma-separated string and only the first entry is loaded, so
        // "a.jpg,b.jpg" loads a.jpg.
        String pics[] = item.getCommodityPicture().split(",");
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(pics[0])
                .into(ivGoods);

        // Rounds the image corners with radius 20 through the shared Common helper.
        Common.setClipViewCornerRadius(ivGoods, 20);
        helper.setText(R.id.tvPrice, "￥" + format.format(item.getCommodityPrice()));
        TextView tvParameter = helper.getView(R.id.tvParameter);
        tvParameter.setText(item.getSpecificationVO());

        //点击选择商品的规格
        tvParameter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the cart row id and commodity id only; no quantity accompanies a
                    // spec request.
                    listener.selectParameter(item.getId(),item.getCommodityId());
                }
            }
        });

        ImageView ivSelect = helper.getView(R.id.ivSelect);
        if (item.isCheck()) {
            ivSelect.setImageResource(R.mipmap.address_default_checked);
        } else {
            ivSelect.setImageResource(R.mipmap.address_no_check);
        }
        // Makes ivSelect a child-click view; ShoppingCartAdapter listens for it and relays this
        // item's index as position.
        helper.addOnClickListener(R.id.ivSelect);
    }

    public void setListener(OnAddOrReduceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback carries the cart row id, the new quantity as a string and the commodity id;
     * selectParameter omits the quantity.
     */
    public interface OnAddOrReduceClickListener {
        void onAdd(String id, String number,String commodity_id);

        void onReduce(String id, String number, String commodity_id);

        void selectParameter(String id, String commodity_id);
    }
}
