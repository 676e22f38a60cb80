/*
 * Binds one cart row per merchant: each row shows the merchant name and a check icon, and hosts a
 * nested ShoppingCartGoodsAdapter over that merchant's commodity list. Tapping a commodity opens
 * GoodsDetailsActivity with its commodity id. Commodity check taps, quantity changes and
 * specification requests are all forwarded to the single OnSelectListener set through setListener.
 * The merchant-level check icon is only exposed as a child click; toggling check state and
 * rebinding is left to whoever handles those callbacks.
 */
package com.ixsazo.petlove.my.shopping_cart.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean.MerchantVOBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so this field and adapter refer to the row bound most
     * recently, not to a particular merchant.
     */
    private List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> goodsList;
    private ShoppingCartGoodsAdapter adapter;
    private OnSelectListener listener;

    public ShoppingCartAdapter(int layoutResId, @Nullable List<ShoppingCartBean.MerchantVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.MerchantVOBean item) {
        //店铺的名称
        helper.setText(R.id.tvShopName, item.getMerchantName());
        goodsList = item.getMerchantCommodityVO();
        RecyclerView rvGoods = helper.getView(R.id.rvGoods);
        // A fresh goods adapter is created on each bind, replacing whatever the recycled row's
        // nested list showed before.
        rvGoods.setAdapter(adapter = new ShoppingCartGoodsAdapter(R.layout.item_shopping_goods, goodsList));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the nested list, which is the list item.getMerchantCommodityVO()
            // returns, so the id belongs to the tapped commodity.
            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                    .putExtra("id", item.getMerchantCommodityVO().get(position).getCommodityId()));
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivSelect) {
                // Passes the merchant's index in this adapter as group and the commodity's index
                // in the nested list as position; for example, the first item of the third shop
                // gives group 2, position 0.
                listener.onItemCheck(adapter, helper.getAdapterPosition(), position);
            }
        });
        adapter.setListener(new ShoppingCartGoodsAdapter.OnAddOrReduceClickListener() {
            @Override
            public void onAdd(String id, String number, String commodity_id) {
                listener.onAdd(id, number, commodity_id);
            }

            @Override
            public void onReduce(String id, String number, String commodity_id) {
                listener.onReduce(id, number, commodity_id);
            }

            @Override
            public void selectParameter(String id, String commodity_id) {
                listener.selectParameter(id, commodity_id);
            }
        });
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        if (item.isCheck()) {
            ivSelect.setImageResource(R.mipmap.address_default_checked);
        } else {
            ivSelect.setImageResource(R.mipmap.address_no_check);
        }
        // Registers ivSelect as a child-click view, so the merchant-level check reaches this
        // adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.ivSelect);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * One callback surface for the cart screen, combining merchant and commodity checks with the
     * quantity and specification events relayed from the nested adapter.
     */
    public interface OnSelectListener {

        void onItemCheck(BaseQuickAdapter adapter, int group, int position);

        void onAdd(String id, String number, String commodity_id);

        void onReduce(String id, String number, String commodity_id);

        void selectParameter(String id,String commodity_id);
    }
}
