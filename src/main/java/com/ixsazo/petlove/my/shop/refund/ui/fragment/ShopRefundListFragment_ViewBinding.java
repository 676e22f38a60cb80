/*
 * Finds the fragment's RecyclerView in the given root by id and fails if it is missing. On unbind
 * it clears that field so the fragment drops its view reference, and unbinding twice throws.
 */
package com.ixsazo.petlove.my.shop.refund.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

public class ShopRefundListFragment_ViewBinding implements Unbinder {
  private ShopRefundListFragment target;

  public ShopRefundListFragment_ViewBinding(ShopRefundListFragment target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopRefundListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
  }
}
