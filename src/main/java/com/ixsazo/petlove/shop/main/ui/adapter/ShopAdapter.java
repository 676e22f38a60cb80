/*
 * Fills one shop row from a ShopListBean: the picture through Glide, then the name, the address
 * and the distance. A distance of "3.2" is shown as "3.2km", and a null or empty distance leaves
 * the label empty.
 */
package com.ixsazo.petlove.shop.main.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.shop.main.model.bean.ShopListBean;

import java.util.List;

/**
 * 门店列表适配器：picture, name, address and, when known, the distance.
 */
public class ShopAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {

    public ShopAdapter(int layoutResId, List<ShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        ImageView ivShop = helper.getView(R.id.ivShop);
        // The error picture also shows while loading, so a reused row does not keep showing the
        // previous shop's picture while the new one arrives.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // Glide tied to mContext drops the load with the host's lifecycle.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getMerchantPic()).into(ivShop);
        helper.setText(R.id.tvTitle, item.getMerchantName());
        helper.setText(R.id.tvAddress, item.getMerchantAddress());
        // No distance comes back when the position is unknown, so the label stays empty.
        helper.setText(R.id.tvDistance, TextUtils.isEmpty(item.getDistance()) ? "" : item.getDistance() + "km");
    }
}
