/*
 * Assigns BuyOrSellFragment's RecyclerView field from the given source view, failing if the id is
 * missing, and nulls it on unbind; a second unbind throws.
 */
package com.ixsazo.petlove.buy_or_sell.main.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

public class BuyOrSellFragment_ViewBinding implements Unbinder {
  private BuyOrSellFragment target;

  public BuyOrSellFragment_ViewBinding(BuyOrSellFragment target, View source) {
    this.target = target;

    target.rvBuyOrSell = Utils.findRequiredViewAsType(source, R.id.rvBuyOrSell, "field 'rvBuyOrSell'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyOrSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyOrSell = null;
  }
}
