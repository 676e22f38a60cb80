/*
 * Binds each ShopGoodsBean to a list row, choosing the data source by the bean's style: "1" reads
 * the goods object and "2" reads the pet sale object. Both branches fill the same name,
 * description, price and count views and load a cover image with Glide, so one row layout serves
 * both kinds.
 */
package com.ixsazo.petlove.shop.goods.home.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;

import java.text.DecimalFormat;
import java.util.List;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {

    private DecimalFormat format = new DecimalFormat("0.00");

    public ShopGoodsAdapter(int layoutResId, @Nullable List<ShopGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean bean) {

        Common.setClipViewCornerRadius(helper.itemView, 20);
        String style = bean.getStyle();
        //1 商品   2宠物
        if ("1".equals(style)) {
            ShopGoodsBean.GoodsVOBean vo = bean.getGoodsVO();
            helper.setText(R.id.tvName, vo.getCommodityTitle())
                    .setText(R.id.tvParameter, vo.getCommodityDescription())
                    .setText(R.id.tvPrice, "￥" + vo.getCommodityPrice())
                    .setText(R.id.tvSellNumber, "销量：" + vo.getCommoditySales());
            ImageView ivGoods = helper.getView(R.id.ivGoods);

            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.error_pic)
                    .placeholder(R.mipmap.error_pic);

            // The picture field may hold several URLs separated by commas, and only the first is
            // shown. For example, "a.jpg,b.jpg" loads "a.jpg". With no comma the whole string is
            // the single URL.
            String[] urls = vo.getCommodityPicture().split(",");
            // The error picture also serves as the placeholder, so the row shows it while loading
            // and when loading fails.
            Glide.with(mContext).setDefaultRequestOptions(options).load(urls[0]).into(ivGoods);
        }


        if ("2".equals(style)) {
            ShopGoodsBean.PetBean vo = bean.getPetsaleVO();
            helper.setText(R.id.tvName, vo.getPetSaleTitle())
                    .setText(R.id.tvParameter, vo.getDescription())
                    .setText(R.id.tvPrice, "￥" + vo.getPetSalePrice())
                    .setText(R.id.tvSellNumber, "浏览量：" + vo.getPageViews());
            ImageView ivGoods = helper.getView(R.id.ivGoods);

            RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);

            // Same first-URL rule as for goods: the pet image field is split on commas and element
            // 0 is loaded.
            String[] urls = vo.getPetSaleImg().split(",");
            Glide.with(mContext).setDefaultRequestOptions(options).load(urls[0]).into(ivGoods);
        }
    }
}
