/*
 * Connects the fragment's annotated view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks each view up by id in source and casts it where a
 * type is given; Butter Knife's findRequired calls throw if an id is missing. unbind nulls every
 * field and then forgets the target, so a second call throws IllegalStateException.
 */
package com.ixsazo.petlove.love.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.widget.NoScrollViewPager;

public class LoveFragment_ViewBinding implements Unbinder {
  private LoveFragment target;

  public LoveFragment_ViewBinding(LoveFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.ivAdd = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
    target.ivMy = Utils.findRequiredView(source, R.id.ivMy, "field 'ivMy'");
    target.rlTitle = Utils.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
  }

  @Override
  public void unbind() {
    LoveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, which makes any later unbind call fail the null
    // check above.
    this.target = null;

    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivAdd = null;
    target.ivMy = null;
    target.rlTitle = null;
  }
}
