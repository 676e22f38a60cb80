/*
 * Fills BuyPetDetailsActivity's back, title and rvGoods fields with views looked up by id, after
 * the base binding handles the parent's fields, and nulls them again on unbind.
 */
package com.ixsazo.petlove.buy_or_sell.buy_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class BuyPetDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BuyPetDetailsActivity target;

  public BuyPetDetailsActivity_ViewBinding(BuyPetDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BuyPetDetailsActivity_ViewBinding(BuyPetDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws when the id is missing; the quoted field name only labels that
    // error.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyPetDetailsActivity target = this.target;
    // A second unbind reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvGoods = null;

    super.unbind();
  }
}
