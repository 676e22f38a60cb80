/*
 * Hosts the shop order screen: a title bar and five tabs, each a ShopOrderFragment for one order
 * status. The launch intent's "status" extra picks the tab that opens first. The system back key
 * finishes the screen and then opens MainActivity, while the title-bar back icon only finishes it.
 */
package com.ixsazo.petlove.my.shop.order.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.shop.order.ui.fragment.ShopOrderFragment;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity implements View.OnClickListener {


	@BindView(R.id.ivLeft)
	View back;
	@BindView(R.id.tvTitle)
	TextView title;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	/**
	 * Index of the tab to open first; 0 (all orders) when the intent carries no "status" extra.
	 */
	private int status;

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		if (intent != null) {
			status = intent.getIntExtra("status", 0);
		}

		title.setText("我的订单");
		back.setOnClickListener(this);

		// Tabs: all, awaiting payment, awaiting shipment, awaiting receipt, awaiting review.
		List<String> titles = new ArrayList<>();
		titles.add("全部");
		titles.add("待付款");
		titles.add("待发货");
		titles.add("待收货");
		titles.add("待评价");
		List<BaseFragment> fragments = new ArrayList<>();
		// One fragment per title, in title order; the tab index is its status (0 = all).
		for (int i = 0; i < titles.size(); i++) {
			ShopOrderFragment fragment = ShopOrderFragment.newInstance(i);
			fragment.setTitle(titles.get(i));
			fragments.add(fragment);
		}
		viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
		tabLayout.setupWithViewPager(viewPager);
		// Must follow setAdapter; an extra of 2 opens the awaiting shipment tab.
		viewPager.setCurrentItem(status);

	}


	private void doBack() {
		startActivity(new Intent(APP, MainActivity.class));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		doBack();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ivLeft) {
			finish();
		}
	}

	@Override
	public int getLayoutRes() {
		return R.layout.activity_shop_order;
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}
}
