/*
 * Wires the activity's Butter Knife fields to views found by id in the given root, and releases
 * them on unbind. A missing view makes the lookup throw, naming the field.
 */
package com.ixsazo.petlove.my.shop.order.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShopOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ShopOrderActivity target;

	public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
		// Without an explicit root, the window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public ShopOrderActivity_ViewBinding(ShopOrderActivity target, View source) {
		super(target, source.getContext());

		this.target = target;

		target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
		target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		ShopOrderActivity target = this.target;
		// A second unbind fails here because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.title = null;
		target.tabLayout = null;
		target.viewPager = null;

		// Base bindings are released after this class's own fields.
		super.unbind();
	}
}
