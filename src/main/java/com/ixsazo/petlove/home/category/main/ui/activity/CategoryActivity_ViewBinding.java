/*
 * Wires CategoryActivity's annotated view fields to views found by id under a root view, and
 * clears them again on unbind. A missing id makes findRequiredView fail with a message naming the
 * field. unbind works only once: a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.ixsazo.petlove.home.category.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class CategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CategoryActivity target;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // The one-argument constructor uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivShoppingCart = Utils.findRequiredView(source, R.id.ivShoppingCart, "field 'ivShoppingCart'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rvCategory = null;
    target.tvSearch = null;
    target.ivShoppingCart = null;
    target.banner = null;

    super.unbind();
  }
}
