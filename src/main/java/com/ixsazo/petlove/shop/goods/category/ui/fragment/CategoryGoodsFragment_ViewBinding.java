/*
 * Connects CategoryGoodsFragment's rvGoods field to the RecyclerView with id rvGoods in the given
 * view, failing if that view is missing or of another type.
 */
package com.ixsazo.petlove.shop.goods.category.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

public class CategoryGoodsFragment_ViewBinding implements Unbinder {
  private CategoryGoodsFragment target;

  public CategoryGoodsFragment_ViewBinding(CategoryGoodsFragment target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryGoodsFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
  }
}
