/*
 * Binds each goods bean into a row with rounded corners. It shows the goods' first picture, title,
 * description and sales count, plus a price formatted to two decimals. A user type stored in
 * SPUtils is read on every bind and decides whether the price gets a discount label.
 */
package com.ixsazo.petlove.home.main.ui.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 首页商品列表适配器
 */
public class HomeGoodsAdapter extends BaseQuickAdapter<HomeGoodsBean, BaseViewHolder> {

    /**
     * Pattern 0.00 always prints two decimals and at least one integer digit, e.g. 12.5 becomes
     * 12.50 and 0.3 becomes 0.30.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public HomeGoodsAdapter(int layoutResId, List<HomeGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeGoodsBean item) {
        Common.setClipViewCornerRadius(holder.itemView, 20);
        ImageView ivGoods = holder.getView(R.id.ivGoods);
        TextView tvMoney = holder.getView(R.id.tvMoney);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // The picture field holds comma-separated URLs and only the first is loaded, e.g.
        // "a.jpg,b.jpg" loads a.jpg; a value with no comma is used whole.
        String[] split = item.getCommodityPicture().split(",");
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);
        holder.setText(R.id.tvName, item.getCommodityTitle());
        Log.i("商品价格","="+SPUtils.getInstance().getString("USER_TYPE", "0"));
        // Only user type "9" gets the 折扣价 label; any other value, including the default "0" when
        // nothing is stored, shows the plain ￥ price.
        if (SPUtils.getInstance().getString("USER_TYPE", "0").equals("9")){
            tvMoney.setText("折扣价:￥".concat(format.format(item.getCommodityPrice())));
        }else {
            tvMoney.setText("￥".concat(format.format(item.getCommodityPrice())));
        }

        holder.setText(R.id.tvDescribe, item.getCommodityDescription());
        // The count is appended with no separator, e.g. 35 shows as 销量35.
        holder.setText(R.id.tvSellNumber, "销量" + item.getCommoditySales());
    }
}
