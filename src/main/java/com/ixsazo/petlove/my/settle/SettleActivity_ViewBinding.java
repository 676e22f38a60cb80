/*
 * Assigns SettleActivity's pager, back arrow, title and frame fields from views found by id, and
 * nulls them on unbind. Typed lookups check that viewPager is a ViewPager, tvTitle a TextView and
 * fl a FrameLayout, and they throw if an id is missing or a type differs.
 */
package com.ixsazo.petlove.my.settle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SettleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettleActivity target;

  public SettleActivity_ViewBinding(SettleActivity target) {
    // With no root given, the decor view of the activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SettleActivity_ViewBinding(SettleActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SettleActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.back = null;
    target.title = null;
    target.fl = null;

    super.unbind();
  }
}
