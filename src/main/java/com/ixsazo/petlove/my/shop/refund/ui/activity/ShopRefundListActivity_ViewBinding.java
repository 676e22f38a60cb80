/*
 * Looks up the four views the activity declares by id and stores them in its fields, failing at
 * once if a required view is missing. On unbind it nulls those fields again, so the finished
 * activity holds no view references.
 */
package com.ixsazo.petlove.my.shop.refund.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShopRefundListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopRefundListActivity target;

  public ShopRefundListActivity_ViewBinding(ShopRefundListActivity target) {
    // When no root view is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopRefundListActivity_ViewBinding(ShopRefundListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopRefundListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
