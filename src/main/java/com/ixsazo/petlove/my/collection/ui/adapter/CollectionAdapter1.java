/*
 * Binds each saved collection entry into a row: a selection checkbox plus a title, a price and a
 * first image, taken either from a goods record or from a pet-sale record. Checkbox changes are
 * sent by entry id to the one OnCheckedListener registered through setListener. Checking reports
 * onChecked and unchecking reports onDelete.
 */
package com.ixsazo.petlove.my.collection.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.collection.model.bean.CollectionBean;

import java.text.DecimalFormat;
import java.util.List;

public class CollectionAdapter1 extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {
    private OnCheckedListener listener;
    private boolean box;
    /**
     * Formats prices with exactly two decimals, so 12.5 is shown as 12.50 after the currency sign.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    public CollectionAdapter1( int layoutResId, List<CollectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionBean bean) {
        CheckBox checkbox = holder.getView(R.id.checkbox);
        ImageView ivGoods = holder.getView(R.id.ivGoods);
        // This listener is attached before setChecked below, so restoring the saved state also
        // reports onChecked or onDelete for this id whenever that call changes the box. With no
        // listener set, changes are ignored.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener!=null){
                if (isChecked) {
                    listener.onChecked(bean.getId());
                } else {
                    listener.onDelete(bean.getId());
                }
            }
        });
        checkbox.setChecked(bean.isCheck());
        if (bean.isShowCheck()) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // Type 1 reads the goods record, and every other type value reads the pet-sale record.
        if (bean.getType() == 1) {
            CollectionBean.GoodsBean commodityVo = bean.getCommodityVo();
            holder.setText(R.id.tvGoodsName,commodityVo.getCommodityTitle());
            holder.setText(R.id.tvMoney,"￥"+format.format(commodityVo.getCommodityPrice()));
            // The picture field is a comma-separated list and only its first entry is loaded, with
            // the error image shown while loading and on failure.
            String[] split = commodityVo.getCommodityPicture().split(",");
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.error_pic)
                    .placeholder(R.mipmap.error_pic);
            Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);
        } else {
            CollectionBean.PcPetsaleVoBean pcPetsaleVo = bean.getPcPetsaleVo();
            holder.setText(R.id.tvGoodsName,pcPetsaleVo.getPetSaleTitle());
            holder.setText(R.id.tvMoney,"￥"+format.format(pcPetsaleVo.getPetSalePrice()));
            String[] split = pcPetsaleVo.getPetSaleImg().split(",");
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.error_pic)
                    .placeholder(R.mipmap.error_pic);
            Glide.with(mContext).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);
        }
    }




    public void setListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {
        void onChecked(String id);
        void onDelete(String id);
    }
}
