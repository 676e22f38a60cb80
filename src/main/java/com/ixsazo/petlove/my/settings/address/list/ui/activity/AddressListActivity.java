/*
 * Shows the user's addresses, reloads them from AddressListPresenter on every resume, and routes
 * row actions: edit opens AddAddressActivity with the row, delete asks for confirmation first, and
 * ticking the checkbox sets the default. When started with isOrder true, tapping a row returns
 * that address as the result, and leaving returns whether the preselected address (the "id" extra)
 * was deleted. The adapter shows the same list instance that the presenter's results are copied
 * into.
 */
package com.ixsazo.petlove.my.settings.address.list.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settings.address.add.ui.activity.AddAddressActivity;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.presenter.AddressListPresenter;
import com.ixsazo.petlove.my.settings.address.list.ui.IAddressListView;
import com.ixsazo.petlove.my.settings.address.list.ui.adapter.AddressAdapter;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<IAddressListView, AddressListPresenter> implements IAddressListView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivRight)
    ImageView right;
    @BindView(R.id.rvAddress)
    EmptyRecyclerView rvAddress;
    @BindView(R.id.llNoData)
    View llNoData;
    @BindView(R.id.tvAdd)
    View tvAdd;
    @BindColor(R.color.font_red)
    int font_red;
    @BindColor(R.color.font_black_6)
    int font_black_6;
    private List<AddressListBean> list;
    private AddressAdapter adapter;
    /**
     * Read from the "isOrder" extra; when false, row taps do nothing and no result is set on
     * leaving.
     */
    private boolean isOrder;
    /**
     * Becomes true only when a deleted address's id equals selectId, and is returned under
     * "isRefresh".
     */
    private boolean refreshFlag;
    private String selectId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_address_list;
    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent=getIntent();
        if (intent!=null){
            isOrder=intent.getBooleanExtra("isOrder",false);
            selectId=intent.getStringExtra("id");
        }
        title.setText("地址管理");
        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setImageResource(R.mipmap.address_add);
        right.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // This list instance is shared with the adapter; handleSuccess refills it in place, so
        // replacing the reference would leave the adapter showing stale rows.
        list = new ArrayList<>();
        adapter = new AddressAdapter(R.layout.item_address, list);
        rvAddress.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.ivEdit:
                    startActivity(new Intent(APP, AddAddressActivity.class)
                            .putExtra("data", list.get(position)));
                    break;
                case R.id.ivDelete:
                    // Adapter positions index straight into list, since both hold the same list.
                    showDeleteDialog(list.get(position).getId());
                    break;
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Example: with isOrder true, tapping row 2 puts list.get(2) under "data" and closes
            // the screen.
            if (isOrder){
                setResult(Activity.RESULT_OK,new Intent()
                        .putExtra("data",list.get(i)));
                finish();
            }
        });
        // The adapter reports only a position; the id is looked up here, and the presenter reloads
        // the list once the reply arrives.
        adapter.setListener(position -> presenter.setDefault(list.get(position).getId()));
        rvAddress.setEmptyView(llNoData);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the activity finishes
        finishToOrder();
    }

    /**
     * The back arrow and system back both end here; the result is set only in order mode,
     * otherwise the screen just finishes.
     */
    private void finishToOrder() {
        if (isOrder){
            setResult(Activity.RESULT_OK,new Intent()
                    .putExtra("isRefresh",refreshFlag));
        }
        finish();
    }

    private void showDeleteDialog(String id) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除该地址吗？")
                .setPositiveButton("删除", (dialogInterface, i)
                        -> presenter.delete(id))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // getButton returns null until the dialog has been shown, so the colors are applied after
        // show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(font_red);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume reloads the list after returning from AddAddressActivity,
        // whether an address was added or edited.
        presenter.getList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishToOrder();
                break;
            case R.id.ivRight:
            case R.id.tvAdd:
                startActivity(new Intent(APP, AddAddressActivity.class));
                break;
        }
    }
    @Override
    public void handleSuccess(List<AddressListBean> data) {
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void handleDeleteSuccess(String id) {
        toast("删除成功");
        // A null selectId leaves the flag unset. Example: selectId "5" and a deleted id "5" set
        // refreshFlag, and leaving then returns isRefresh true.
        if (id.equals(selectId)){
            refreshFlag = true;
        }
    }
}
