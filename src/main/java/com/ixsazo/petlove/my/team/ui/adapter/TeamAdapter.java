/*
 * Binds one team member per row: it loads the avatar into a round image view, then fills in the
 * name, the masked phone number and the join time.
 */
package com.ixsazo.petlove.my.team.ui.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.team.model.bean.TeamBean;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.CircleImageView;

import java.util.List;

/**
 * One row per team member.
 */
public class TeamAdapter extends BaseQuickAdapter<TeamBean.MyTeamBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout; data may be null and is handed to BaseQuickAdapter unchanged.
     */
    public TeamAdapter(int layoutResId, @Nullable List<TeamBean.MyTeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean.MyTeamBean item) {
        CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);
        // The default head image shows while the avatar loads and again when the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        // Glide ties this load to mContext's lifecycle, and a new load into the same view replaces
        // the previous one, so a recycled row does not end up with an earlier member's avatar.
        Glide.with(mContext).setDefaultRequestOptions(options)
                .load(item.getAvatar())
                .into(ivAvatar);
        helper.setText(R.id.tvName, item.getNickName());
        // The phone number is shown masked, never raw.
        helper.setText(R.id.tvPhone, Common.mobileEncryption(item.getPhonenumber()));
        helper.setText(R.id.tvTime, SPUtils.stampToDatetiem(item.getCreateTime()));
    }
}
