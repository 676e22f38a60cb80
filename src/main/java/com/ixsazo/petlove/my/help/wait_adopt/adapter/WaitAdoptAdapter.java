/*
 * Binds each HomeAdoptBean row of the wait-adopt list: the first image, title, publish date,
 * variety, label chips, and a tvtrue button whose text follows isAdopt. Both tvtrue and tvfalse
 * are registered as child click targets, and the owning activity decides what a tap does. Holders
 * are recycled, so the chips and the button text are reset on every bind, not only set when a
 * value is present.
 */
package com.ixsazo.petlove.my.help.wait_adopt.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.home.main.ui.adapter.AdoptFlowAdapter;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WaitAdoptAdapter extends BaseQuickAdapter<HomeAdoptBean, BaseViewHolder> {
    public WaitAdoptAdapter(int layoutResId, @Nullable List<HomeAdoptBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAdoptBean item) {
        ImageView iv_goods = helper.getView(R.id.ivGoods);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // Only the first comma-separated URL is shown; "a.jpg,b.jpg" loads a.jpg.
        String[] getAdoptImg = item.getAdoptImg().split(",");
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(getAdoptImg[0])
                .into(iv_goods);

        helper.setText(R.id.tvTitle, item.getAdoptName());

        helper.setText(R.id.tvDate, "发布日期：" + SPUtils.stampToDatetiem(item.getCreateTime()));

        helper.setText(R.id.tvVariety, item.getAdoptVariety());

        String getLabelName = item.getLabelName();
        Log.i("getLabelName", "====" + getLabelName);
        // Each comma-separated label becomes one wrapping flex chip. An empty label string clears
        // the label RecyclerView.
        if (!getLabelName.equals("")) {
            // For "cute,small" this gives a two-item labelList and two chips.
            String[] flag = getLabelName.split(",");


            List<String> labelList = new ArrayList<>();
            labelList.addAll(Arrays.asList(flag));
            RecyclerView mLabelRv = helper.getView(R.id.rvLabel);
            // 方向 左右
            FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(mContext);
            // 设置主轴排列方式 从左到右
            layoutManager2.setFlexDirection(FlexDirection.ROW);
            // 超出折行  超出不折行FlexWrap.NOWRAP 超出折行FlexWrap.WRAP
            layoutManager2.setFlexWrap(FlexWrap.WRAP);
            mLabelRv.setLayoutManager(layoutManager2);
            // A new AdoptFlowAdapter and layout manager are made on each bind, so the chips come
            // only from this row's labels.
            AdoptFlowAdapter flowAdapter = new AdoptFlowAdapter(R.layout.item_adopt_flow, labelList);
            mLabelRv.setAdapter(flowAdapter);
        } else {
            RecyclerView mLabelRv = helper.getView(R.id.rvLabel);
            // Removing the adapter drops any chips a recycled holder kept from its previous row.
            mLabelRv.setAdapter(null);
        }
        TextView tvtrue = helper.getView(R.id.tvtrue);
        // The button text changes only when isAdopt is "2"; other values show the text from the
        // layout. isAdopt must not be null.
        if (tvtrue.getTag(R.id.tvtrue) == null) {
            // The tag keeps the button text from the layout. It is captured only on the first bind
            // of this view, before any setText changes it.
            tvtrue.setTag(R.id.tvtrue, tvtrue.getText());
        }
        if (item.getIsAdopt().equals("2")) {
            tvtrue.setText("已领养");
        } else {
            // Restoring the text from the tag matters on reuse: a view that last showed 已领养 would
            // otherwise keep that text for a row whose isAdopt is not "2".
            tvtrue.setText((CharSequence) tvtrue.getTag(R.id.tvtrue));
        }

        TextView tvfalse = helper.getView(R.id.tvfalse);
        // Registering both ids lets the activity's item-child listener receive taps on either
        // view.
        helper.addOnClickListener(R.id.tvtrue, R.id.tvfalse);
    }

}
