/*
 * Shows the listings in a recycler view, with llNoData as its empty view, and reloads them through
 * PublishListPresenter every time the activity resumes. Tapping a row opens ReleaseDetailsActivity
 * with that row's bean parceled as the "bean" extra. Tapping a child view of a rejected row shows
 * the denial reason in a dialog. Results arrive in handleListSuccess, which refills the one list
 * that the adapter and both click handlers read by position.
 */
package com.ixsazo.petlove.love.publish_list.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.love.publish_list.model.bean.ReleaseListBean;
import com.ixsazo.petlove.love.publish_list.presenter.PublishListPresenter;
import com.ixsazo.petlove.love.publish_list.ui.ILovePublishListView;
import com.ixsazo.petlove.love.publish_list.ui.adapter.LovePublishListAdapter;
import com.ixsazo.petlove.love.release.ui.activity.ReleaseDetailsActivity;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LovePublishListActivity extends BaseActivity<ILovePublishListView, PublishListPresenter> implements ILovePublishListView {
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvRelease)
    EmptyRecyclerView rvRelease;
    @BindView(R.id.llNoData)
    View llNoData;
    @BindColor(R.color.font_black_9)
    int font_black_9;
    /**
     * Created once in initViews and only refilled after that; the click handlers index into it
     * with adapter positions, so it has to hold the rows the adapter shows.
     */
    private List<ReleaseListBean> list;
    private LovePublishListAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_love_publish;
    }

    @Override
    protected PublishListPresenter createPresenter() {
        return new PublishListPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("我的发布");
        // Must exist before initAdapter runs, because that method hands this instance to the
        // adapter.
        list=new ArrayList<>();
        back.setOnClickListener(view -> finish());
        initAdapter();
    }

    private void initAdapter() {
        adapter = new LovePublishListAdapter(R.layout.item_release, list);
        rvRelease.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivity(new Intent(APP, ReleaseDetailsActivity.class).putExtra("bean", list.get(position)));
        });
        rvRelease.setEmptyView(llNoData);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReleaseListBean bean = list.get(position);
                // Only status "2" opens the dialog.
                if ("2".equals(bean.getApprovalStatus())) {//审核未通过
                    showFailDialog(bean.getDenialReason());
                }
            }
        });
    }

    private void showFailDialog(String denialReason) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("失败原因")
                .setMessage(denialReason)
                .setNegativeButton("知道了", null)
                .create();
        dialog.show();
        // The negative button is looked up after show, since the dialog's buttons do not exist
        // before it is shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViews also refreshes the list on return from the details
        // screen.
        presenter.getList();
    }

    @Override
    public void handleListSuccess(List<ReleaseListBean> data) {
        // Refilled in place rather than replaced, so the adapter and the click handlers keep
        // reading the same object.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
