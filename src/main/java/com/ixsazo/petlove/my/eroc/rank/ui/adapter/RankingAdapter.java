/*
 * Fills each ranking row with a rank badge, the masked phone number, the income with two decimals,
 * and the avatar loaded by Glide.
 */
package com.ixsazo.petlove.my.eroc.rank.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.eroc.rank.model.bean.RankListBean;
import com.ixsazo.petlove.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {
    /**
     * The pattern always prints two decimals and no grouping, so 3 becomes "3.00" and 1234.5
     * becomes "1234.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public RankingAdapter(int layoutResId, @Nullable List<RankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean item) {
        ImageView ivRank = helper.getView(R.id.ivRank);
        // Only adapter positions 0 to 4 get a rank image; later rows have it cleared.
        switch (helper.getAdapterPosition()) {
            case 0:
                ivRank.setImageResource(R.mipmap.rank1);
                break;
            case 1:
                ivRank.setImageResource(R.mipmap.rank2);
                break;
            case 2:
                ivRank.setImageResource(R.mipmap.rank3);
                break;
            case 3:
                ivRank.setImageResource(R.mipmap.rank4);
                break;
            case 4:
                ivRank.setImageResource(R.mipmap.rank5);
                break;
            default:
                // Rows are recycled, so without this clear a row past the fifth could keep a badge
                // drawn for a row that was bound to the view earlier.
                ivRank.setImageDrawable(null);
                break;
        }
        helper.setText(R.id.tvNickName, Common.mobileEncryption(item.getPhonenumber()));
        helper.setText(R.id.tvMoney, format.format(item.getIncome()));
        CircleImageView ivHead = helper.getView(R.id.ivHead);
        String headImage = item.getAvatar();
        // The default head image shows while the avatar loads and also replaces it when the load
        // fails, which includes a null URL.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide.with(mContext).setDefaultRequestOptions(options).load(headImage).into(ivHead);
    }
}
