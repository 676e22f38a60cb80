/*
 * Shows the orders of one status in a list and refetches them from ShopOrderPresenter each time
 * the fragment resumes. The status comes from the fragment arguments set by newInstance and is
 * sent to the presenter as a decimal string, so status 3 is sent as "3". Results replace the list
 * contents in place.
 */
package com.ixsazo.petlove.my.shop.order.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.my.shop.order.presenter.ShopOrderPresenter;
import com.ixsazo.petlove.my.shop.order.ui.IShopOrderView;
import com.ixsazo.petlove.my.shop.order.ui.adapter.ShopOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderFragment extends BaseFragment<IShopOrderView, ShopOrderPresenter> implements IShopOrderView {


	@BindView(R.id.rvOrder)
	RecyclerView rvOrder;
	private ShopOrderAdapter adapter;
	private int status;
	/**
	 * Same list object the adapter holds, so it is changed in place, never reassigned.
	 */
	private List<OrderListBean> list;

	public static ShopOrderFragment newInstance(int status) {
		Bundle args = new Bundle();
		args.putInt("status", status);
		ShopOrderFragment fragment = new ShopOrderFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected ShopOrderPresenter createPresenter() {
		return new ShopOrderPresenter();
	}

	@Override
	protected void initViews() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			status = arguments.getInt("status");
		}
		list = new ArrayList<>();
		adapter = new ShopOrderAdapter(R.layout.item_shop_order, list);
		rvOrder.setAdapter(adapter);
	}

	@Override
	protected void onFragmentResume() {
		super.onFragmentResume();
		// Runs on every resume, not once, so revisiting a tab reloads it.
		presenter.getList(String.valueOf(status));
	}

	@Override
	public void handleListSuccess(List<OrderListBean> list) {
		this.list.clear();
		this.list.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop_order;
	}

}
