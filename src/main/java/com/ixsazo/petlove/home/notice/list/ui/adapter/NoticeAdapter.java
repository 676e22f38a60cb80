/*
 * Binds each NoticeListBean to one row of a BaseQuickAdapter list, filling a title text and a time
 * text.
 */
package com.ixsazo.petlove.home.notice.list.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.notice.list.model.bean.NoticeListBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.List;

/**
 * Describe:公告列表adapter
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, List<NoticeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean item) {
        helper.setText(R.id.tvName, item.getNoticeTitle());
        // createTime goes through SPUtils.stampToDate before display, so the row shows the
        // converted text rather than the raw value.
        helper.setText(R.id.tvTime, SPUtils.stampToDate(item.getCreateTime()));

    }
}
