/*
 * Shows the user's return and refund records in a recycler view with an empty-state view, and lets
 * the user open or delete one. The list field is shared with the adapter, so handleListSuccess
 * replaces its contents in place and then notifies the adapter. The list reloads in every
 * onResume, so coming back from the details screen refreshes it. A delete is confirmed in a dialog
 * and then passed to the presenter, which reloads the list on success.
 */
package com.ixsazo.petlove.my.order.refund.refund_list.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.order.refund.details.ui.RefundDetailsActivity;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;
import com.ixsazo.petlove.my.order.refund.refund_list.presenter.RefundListPresenter;
import com.ixsazo.petlove.my.order.refund.refund_list.ui.IRefundListView;
import com.ixsazo.petlove.my.order.refund.refund_list.ui.adapter.RefundAdapter;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RefundListActivity extends BaseActivity<IRefundListView, RefundListPresenter> implements IRefundListView,
        View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvRefundList)
    EmptyRecyclerView rvRefundList;
    @BindView(R.id.llNoData)
    View llNoData;
    private RefundAdapter adapter;
    private List<RefundListBean> list;

    @Override
    protected RefundListPresenter createPresenter() {
        return new RefundListPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("退货退款");
        back.setOnClickListener(this);
        // This same instance is handed to the adapter, so it must be changed in place and never
        // reassigned, or the adapter would keep showing the old list.
        list = new ArrayList<>();
        adapter = new RefundAdapter(R.layout.item_refund, list);
        rvRefundList.setAdapter(adapter);
        // Passes both the record id and the whole record to the details screen; putting the bean
        // as an extra needs RefundListBean to be Serializable or Parcelable.
        adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(new Intent(APP, RefundDetailsActivity.class)
                .putExtra("id", list.get(position).getId()).putExtra("bean", list.get(position))));
        // The adapter registers only the delete button as a child click, so any child click here
        // opens the delete dialog for that row's id.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> showDeleteDialog(list.get(position).getId()));
        rvRefundList.setEmptyView(llNoData);
    }

    private void showDeleteDialog(String id) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除记录？")
                .setPositiveButton("确定", (di, i) -> presenter.delete(id))
                .setNegativeButton("取消", null)
                .create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void handleListSuccess(List<RefundListBean> data) {
        // Clearing and refilling keeps the adapter's reference valid; an empty result leaves the
        // list empty.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refund_list;
    }
}
