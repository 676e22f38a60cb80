/*
 * Shows the notice list. The presenter fetches notices each time the screen resumes, and the
 * result replaces the contents of a list shared with the adapter. Tapping a row opens
 * NoticeDetailsActivity with that notice's id.
 */
package com.ixsazo.petlove.home.notice.list.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.notice.details.ui.NoticeDetailsActivity;
import com.ixsazo.petlove.home.notice.list.model.bean.NoticeListBean;
import com.ixsazo.petlove.home.notice.list.presenter.NoticePresenter;
import com.ixsazo.petlove.home.notice.list.ui.INoticeView;
import com.ixsazo.petlove.home.notice.list.ui.adapter.NoticeAdapter;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表
 */
public class NoticeActivity extends BaseActivity<INoticeView, NoticePresenter> implements INoticeView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvNotice)
    EmptyRecyclerView rvNotice;
    @BindView(R.id.llNoData)
    View llNoData;

    /**
     * The same list instance the adapter was given, so changing it in place and notifying the
     * adapter updates the rows.
     */
    private List<NoticeListBean> list;
    private NoticeAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notice;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void initViews() {
        title.setText("平台公告");
        back.setOnClickListener(this);

        list = new ArrayList<>();
        adapter = new NoticeAdapter(R.layout.item_notice, list);
        rvNotice.setAdapter(adapter);
        // llNoData is handed to the list as its empty view.
        rvNotice.setEmptyView(llNoData);

        // position indexes list, the adapter's backing list, so the id belongs to the tapped row;
        // it travels under the "id" extra.
        adapter.setOnItemClickListener((adapter, view, position) ->{
            startActivity(new Intent(APP, NoticeDetailsActivity.class).putExtra("id",list.get(position).getNoticeId()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so notices are fetched again when the user returns from the
        // details screen.
        presenter.getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<NoticeListBean> listBeans) {
        // Clears and refills the existing list instead of assigning a new one, which would leave
        // the adapter on the old instance; relies on list and adapter created in initViews.
        list.clear();
        list.addAll(listBeans);
        adapter.notifyDataSetChanged();
    }
}
