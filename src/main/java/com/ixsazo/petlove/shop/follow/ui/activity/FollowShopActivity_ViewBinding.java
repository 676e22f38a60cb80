/*
 * Binds FollowShopActivity's four view fields to their layout views and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root, so it only
 * works once the activity's content has been set. Each lookup fails if its id is missing or, where
 * a type is given, if the view has another class.
 */
package com.ixsazo.petlove.shop.follow.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class FollowShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FollowShopActivity target;

  public FollowShopActivity_ViewBinding(FollowShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowShopActivity_ViewBinding(FollowShopActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvFollowShop = Utils.findRequiredViewAsType(source, R.id.rvFollowShop, "field 'rvFollowShop'", EmptyRecyclerView.class);
    target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
  }

  @Override
  public void unbind() {
    FollowShopActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvFollowShop = null;
    target.llNoData = null;

    super.unbind();
  }
}
