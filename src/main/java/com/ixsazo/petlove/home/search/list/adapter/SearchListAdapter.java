/*
 * Renders search results for BaseQuickAdapter: convert fills one row per CommodityVOBean with
 * title, price, sales and the first picture, which Glide loads. It also hides the view with id
 * tvDescribe.
 */
package com.ixsazo.petlove.home.search.list.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.search.list.model.bean.SearchListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Describe:搜索列表adapter
 */
public class SearchListAdapter extends BaseQuickAdapter<SearchListBean.CommodityVOBean, BaseViewHolder> {

    /**
     * All rows share one formatter, and its pattern forces two decimal places, so 12.5 becomes
     * "12.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public SearchListAdapter(int layoutResId, List<SearchListBean.CommodityVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.CommodityVOBean item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        helper.setText(R.id.tvName, item.getCommodityTitle());
        // With the currency sign in front, a price of 3 shows as "￥3.00".
        helper.setText(R.id.tvMoney, "￥" + format.format(item.getCommodityPrice()));
        helper.setText(R.id.tvSellNumber, "销量" + item.getCommoditySales());

        // 设置圆角半径
        Common.setClipViewCornerRadius(helper.itemView, 20);

        View ivPic = helper.getView(R.id.tvDescribe);

        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);

        String commodityPic = item.getCommodityPicture();
        // commodityPicture holds comma-separated entries and only the first is loaded, so
        // "a.jpg,b.jpg" shows a.jpg; a value without a comma is used whole.
        String[] split = commodityPic.split(",");

        // 加载图片
        Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);

        ivPic.setVisibility(View.GONE);
    }
}
