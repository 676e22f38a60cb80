/*
 * One tab of the merchant refund list. It reads its tab index as the type from its arguments and
 * shows refunds in a ShopRefundAdapter backed by a list it owns. It asks the presenter to load
 * that type in onFragmentResume. The agree and refuse buttons send status "2" or "3" for the
 * tapped row, after which the presenter reloads the list; tapping the row opens the detail screen
 * with that item.
 */
package com.ixsazo.petlove.my.shop.refund.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;
import com.ixsazo.petlove.my.shop.refund.presenter.ShopRefundListPresenter;
import com.ixsazo.petlove.my.shop.refund.ui.IShopRefundListView;
import com.ixsazo.petlove.my.shop.refund.ui.adapter.ShopRefundAdapter;
import com.ixsazo.petlove.my.shop.refund_details.ShopRefundDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-商家-退货退款列表-列表
 */
public class ShopRefundListFragment extends BaseFragment<IShopRefundListView, ShopRefundListPresenter>
        implements IShopRefundListView {

    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    private List<RefundListBean> list;
    private ShopRefundAdapter adapter;
    private int type;

    @Override
    protected ShopRefundListPresenter createPresenter() {
        return new ShopRefundListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_refund_list;
    }

    /**
     * The type travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static ShopRefundListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ShopRefundListFragment fragment = new ShopRefundListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Without arguments, type stays 0, which is the first tab.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The adapter holds this same list object, so handleList changes it in place instead of
        // replacing it.
        list = new ArrayList<>();
        adapter = new ShopRefundAdapter(R.layout.item_shop_refund, list);
        rvGoods.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvAgree:
                    presenter.handleRefund(list.get(position).getId(), "2", String.valueOf(type));
                    break;
                case R.id.tvRefuse:
                    presenter.handleRefund(list.get(position).getId(), "3", String.valueOf(type));
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(APP, ShopRefundDetailsActivity.class)
                    .putExtra("data", list.get(position)));
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Loading happens here and not in initViews, so the list is requested again every time
        // this hook runs.
        presenter.getList(String.valueOf(type));
    }

    @Override
    public void handleList(List<RefundListBean> data) {
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
