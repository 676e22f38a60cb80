/*
 * Connects ShopCategoryFragment's pager, vertical tab layout and search view to the views with
 * matching ids, and resolves the white and background colors from resources. A missing or mistyped
 * view throws during binding. unbind clears only the view fields; the color fields are plain ints
 * and keep their values.
 */
package com.ixsazo.petlove.shop.goods.category.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ShopCategoryFragment_ViewBinding implements Unbinder {
  private ShopCategoryFragment target;

  public ShopCategoryFragment_ViewBinding(ShopCategoryFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", VerticalTabLayout.class);
    target.tvInputSearch = Utils.findRequiredView(source, R.id.tvInputSearch, "field 'tvInputSearch'");
    // The colors are resolved through the bound view's own context, so they follow that context's
    // theme and configuration.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.background);
  }

  @Override
  public void unbind() {
    ShopCategoryFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvInputSearch = null;
  }
}
