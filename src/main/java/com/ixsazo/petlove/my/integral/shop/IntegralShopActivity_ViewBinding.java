/*
 * Connects IntegralShopActivity's fields to its layout views by id and clears them again on
 * unbind. Each lookup is required, so a layout lacking ivLeft, tvTitle, rvGoods or any of the
 * three radio buttons fails at bind time instead of leaving a null field. No click handlers are
 * attached here.
 */
package com.ixsazo.petlove.my.integral.shop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class IntegralShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralShopActivity target;

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
    // With no explicit view, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbIntegral = Utils.findRequiredViewAsType(source, R.id.rbIntegral, "field 'rbIntegral'", RadioButton.class);
    target.rbIntegralAndMoney = Utils.findRequiredViewAsType(source, R.id.rbIntegralAndMoney, "field 'rbIntegralAndMoney'", RadioButton.class);
  }

  @Override
  public void unbind() {
    IntegralShopActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvGoods = null;
    target.rbAll = null;
    target.rbIntegral = null;
    target.rbIntegralAndMoney = null;

    super.unbind();
  }
}
