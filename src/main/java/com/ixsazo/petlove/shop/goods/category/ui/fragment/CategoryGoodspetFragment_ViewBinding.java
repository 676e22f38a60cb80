/*
 * Connects CategoryGoodspetFragment's rvGoods field to the RecyclerView with id rvGoods in the
 * given view, failing if that view is missing or of another type.
 */
package com.ixsazo.petlove.shop.goods.category.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

public class CategoryGoodspetFragment_ViewBinding implements Unbinder {
  private CategoryGoodspetFragment target;

  public CategoryGoodspetFragment_ViewBinding(CategoryGoodspetFragment target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryGoodspetFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
  }
}
