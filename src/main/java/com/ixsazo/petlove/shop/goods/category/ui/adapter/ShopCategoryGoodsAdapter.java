/*
 * Binds rows of a mixed list in which each ShopGoodsBean is either goods (style "1") or a pet for
 * sale (style "2"). The style decides which nested object supplies the title and the picture. Both
 * branches load only the first comma-separated picture URL, with the same placeholder and error
 * image.
 */
package com.ixsazo.petlove.shop.goods.category.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;

import java.util.List;

public class ShopCategoryGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {


    public ShopCategoryGoodsAdapter(int layoutResId, List<ShopGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        String style = item.getStyle();
        // Style "1" reads everything from the nested goods object, for example a commodityPicture
        // of "x.jpg,y.jpg" loads x.jpg.
        if ("1".equals(style)) {
            ShopGoodsBean.GoodsVOBean goodsVOBean = item.getGoodsVO();
            helper.setText(R.id.tvName, goodsVOBean.getCommodityTitle());
            ImageView imageView = helper.getView(R.id.ivGoods);
            RequestOptions options = new RequestOptions().error(R.mipmap.error_pic).placeholder(R.mipmap.error_pic);
            String[] split = goodsVOBean.getCommodityPicture().split(",");
            Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(imageView);
        }
        // Checked separately from the style "1" branch; the two values exclude each other, so at
        // most one branch runs for a row.
        if ("2".equals(style)) {
            ShopGoodsBean.PetBean petsaleVO = item.getPetsaleVO();

            helper.setText(R.id.tvName, petsaleVO.getPetSaleTitle());

            ImageView imageView = helper.getView(R.id.ivGoods);
            RequestOptions options = new RequestOptions().error(R.mipmap.error_pic).placeholder(R.mipmap.error_pic);
            String[] split = petsaleVO.getPetSaleImg().split(",");
            Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(imageView);
        }
    }


}
