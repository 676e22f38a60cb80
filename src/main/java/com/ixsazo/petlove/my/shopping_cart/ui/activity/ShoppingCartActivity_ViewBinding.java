/*
 * Connects ShoppingCartActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches any given root after the base binding is set up with that root's context.
 * unbind nulls each field and may run only once.
 */
package com.ixsazo.petlove.my.shopping_cart.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.XRadioGroup;

public class ShoppingCartActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which lets a second unbind detect it and throw.
   */
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing or, for the typed lookups, if the view has another
    // class; the string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rvShoppingCart, "field 'rvShoppingCart'", RecyclerView.class);
    target.tvBuy = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'");
    target.tvDelete = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.llTotal = Utils.findRequiredView(source, R.id.llTotal, "field 'llTotal'");
    target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.llSubmit = Utils.findRequiredView(source, R.id.llSubmit, "field 'llSubmit'");
    target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    target.ivToMain = Utils.findRequiredViewAsType(source, R.id.ivToMain, "field 'ivToMain'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", XRadioGroup.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // Guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.right = null;
    target.rvShoppingCart = null;
    target.tvBuy = null;
    target.tvDelete = null;
    target.llTotal = null;
    target.ivAllCheck = null;
    target.tvTotalMoney = null;
    target.llSubmit = null;
    target.llNoData = null;
    target.ivToMain = null;
    target.rg = null;

    // The base class's bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
