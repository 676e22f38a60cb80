/*
 * Shows one tab of the user's orders, requested by the status integer given to newInstance, and
 * turns each row's buttons into the next action for that order. The fragment owns a single list
 * that the adapter draws. onFragmentResume asks OrderListPresenter for orders with the stored
 * status, and handleListSuccess refills that same list in place. Row-button clicks branch on the
 * clicked view id and then on the item's own status: they open details, address, payment,
 * logistics or review screens, or they ask the presenter to remind, receive, delete or cancel
 * after a confirmation dialog. The address pick comes back through onActivityResult, which relies
 * on orderId having been set by the click that started it.
 */
package com.ixsazo.petlove.my.order.list.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.my.order.details.ui.activity.OrderDetailsActivity;
import com.ixsazo.petlove.my.order.evaluate.ui.activity.EvaluateActivity;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.my.order.list.presenter.OrderListPresenter;
import com.ixsazo.petlove.my.order.list.ui.IOrderListView;
import com.ixsazo.petlove.my.order.list.ui.adapter.OrderAdapter;
import com.ixsazo.petlove.my.order.logistics.ui.activity.LogisticsActivity;
import com.ixsazo.petlove.my.order.pay.ui.activity.SelectPayWayActivity;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment<IOrderListView, OrderListPresenter> implements IOrderListView {
    @BindView(R.id.rvOrder)
    EmptyRecyclerView rvOrder;
    @BindView(R.id.llNoData)
    View llNoData;
    /**
     * Tab status read from the arguments in initViews; it stays 0 when no arguments exist, and is
     * passed to the presenter's getList, updateAddress and delete calls.
     */
    private int status;
    /**
     * Backing list shared with the adapter; it is created once in initViews and afterwards only
     * mutated, so the adapter and the click listeners see the same rows.
     */
    private List<OrderListBean> list;
    private OrderAdapter adapter;

    /**
     * Stores the status under the "status" key that initViews reads back, so create the fragment
     * through this factory for the argument to exist.
     */
    public static OrderFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status");
        }
        // The list must exist before the adapter is built on it; llNoData is then registered as
        // the recycler's empty view.
        list = new ArrayList<>();
        adapter = new OrderAdapter(R.layout.item_order, list);
        rvOrder.setAdapter(adapter);
        rvOrder.setEmptyView(llNoData);
        initAdapter();
    }

    private void initAdapter() {
        // Tapping a row opens order details with the whole bean under "data"; position indexes the
        // shared list.
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(
                new Intent(APP, OrderDetailsActivity.class).putExtra("data", list.get(position))));
        // Child clicks resolve by button id and then by the item's status, so one button does
        // different things per status. For example, tvGray1 on a status 2 item sends a remind
        // request with the stored JPUSH_CID value, or "" if there is none, while on status 3 it
        // opens logistics with the order number. A status with no branch for that button does
        // nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int itemStatus = list.get(position).getStatus();
            switch (view.getId()) {
                case R.id.tvGray1:
                    if (itemStatus == 1) {
                        // Remembers the order id for onActivityResult, because the address
                        // picker's result carries only the chosen address; 100 is the request code
                        // used.
                        orderId = String.valueOf(list.get(position).getId());
                        startActivityForResult(new Intent(APP, AddressListActivity.class)
                                .putExtra("isOrder", true), 100);
                    }
                    if (itemStatus == 2) {
                        presenter.remind(String.valueOf(list.get(position).getId()),
                                SPUtils.getInstance().getString("JPUSH_CID", ""));
                    }
                    if (itemStatus == 4) {
                        showDeleteDialog(String.valueOf(list.get(position).getId()), "确认删除订单？");
                    }
                    if (itemStatus == 3) {
                        startActivity(new Intent(APP, LogisticsActivity.class)
                                .putExtra("number", list.get(position).getOrderNumber()));
                    }
                    break;
                case R.id.tvGray2:
                    if (itemStatus == 1) {
                        // The cancel prompt also goes through showDeleteDialog; its exact text is
                        // what makes the presenter's third argument true.
                        showDeleteDialog(String.valueOf(list.get(position).getId()), "确认取消订单？");
                    }
                    if (itemStatus == 5) {
                        showDeleteDialog(String.valueOf(list.get(position).getId()), "确认删除订单？");
                    }
                    if (itemStatus == 4) {
                        startActivity(new Intent(APP, LogisticsActivity.class)
                                .putExtra("number", list.get(position).getOrderNumber()));
                    }
                    break;
                case R.id.tvRed:
                    if (itemStatus == 1) {
                        // Payment receives the order number as "orderId" and the pay price as
                        // "totalMoney".
                        startActivity(new Intent(APP, SelectPayWayActivity.class)
                                .putExtra("orderId", list.get(position).getOrderNumber())
                                .putExtra("totalMoney", list.get(position).getPayPrice()));
                    }
                    if (itemStatus == 3) {
                        showReceiveDialog(String.valueOf(list.get(position).getId()));
                    }
                    if (itemStatus == 4) {
                        startActivity(new Intent(APP, EvaluateActivity.class)
                                .putExtra("bean", list.get(position)));
                    }
                    break;
            }
        });
    }

    private String orderId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the picker closed without an Intent or without a "data" address, so
        // updateAddress runs only with a chosen address.
        if (data == null) {
            return;
        }
        AddressListBean bean = data.getParcelableExtra("data");
        if (bean == null) {
            return;
        }
        presenter.updateAddress(orderId, bean.getId(), status);
    }

    private void showReceiveDialog(String id) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确认收货?")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Sends "4" with the id; tapping the negative button sends nothing, since it
                    // has no listener.
                    presenter.receive(id, "4");
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    private void showDeleteDialog(String id, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The flag is true only when message equals the cancel prompt: a status 1
                    // tvGray2 click gives true, while a status 4 tvGray1 or status 5 tvGray2 click
                    // gives false.
                    presenter.delete(id, status, "确认取消订单？".equals(message));
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Reloads this tab each time the fragment resumes, including on return from the screens
        // opened above.
        presenter.getList(status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void handleListSuccess(List<OrderListBean> list) {
        // Refills the existing list instead of replacing it, because the adapter and the listeners
        // hold this instance; clearing first keeps old rows from remaining.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
