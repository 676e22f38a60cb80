/*
 * Reads the notice id from the launching intent and asks the presenter for that notice. When the
 * reply comes back through handleListSuccess, the screen fills in the title, date and body. The
 * back arrow closes the screen.
 */
package com.ixsazo.petlove.home.notice.details.ui;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.notice.details.model.NoteiceDetailBean;
import com.ixsazo.petlove.home.notice.details.presenter.NoticeDetailsPresenter;
import com.ixsazo.petlove.utils.SPUtils;

/**
 * 公告详情: title, date and body of the notice whose id comes in the "id" extra.
 */
public class NoticeDetailsActivity extends BaseActivity<INoticeDetailsView, NoticeDetailsPresenter> implements INoticeDetailsView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ll)
    LinearLayout llout;
    @BindView(R.id.tv_context)
    TextView tvcontext;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.tv_time)
    TextView tvtime;

    /**
     * Stays null when the intent has no "id" extra, and is still passed to the presenter as it is.
     */
    private String id;

    @Override
    protected NoticeDetailsPresenter createPresenter() {
        return new NoticeDetailsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        title.setText("公告详情");
        back.setOnClickListener(this);
        // Rounds the content card with a radius of 20.
        Common.setClipViewCornerRadius(llout, 20);
        // The notice is requested once, when the views are set up.
        presenter.getData(id);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }

    @Override
    public void handleListSuccess(NoteiceDetailBean data) {
        // A reply without data (e.g. an unknown id) leaves the page empty.
        if (data == null) {
            return;
        }
        tvtitle.setText(data.getNoticeTitle());
        // createTime is a raw stamp that stampToDate formats for display.
        tvtime.setText(SPUtils.stampToDate(data.getCreateTime()));
        // The body may carry HTML markup, which is rendered as styled text.
        tvcontext.setText(Html.fromHtml(data.getNoticeContent() == null ? "" : data.getNoticeContent()));
    }
}
