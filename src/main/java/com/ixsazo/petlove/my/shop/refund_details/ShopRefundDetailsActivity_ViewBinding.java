/*
 * Connects ShopRefundDetailsActivity's view fields to its layout. The constructor looks up each id
 * under a root view and assigns the result to the matching field. unbind nulls those fields again
 * before handing over to the base binding.
 */
package com.ixsazo.petlove.my.shop.refund_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShopRefundDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopRefundDetailsActivity target;

  public ShopRefundDetailsActivity_ViewBinding(ShopRefundDetailsActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopRefundDetailsActivity_ViewBinding(ShopRefundDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // back is a plain View, so no type check applies. The other fields are checked against their
    // declared class, and a missing id or a wrong type throws with the quoted field name in the
    // message.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tvGoodsState, "field 'tvGoodsState'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopRefundDetailsActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvType = null;
    target.tvTime = null;
    target.ivType = null;
    target.tvName = null;
    target.tvParameter = null;
    target.tvGoodsState = null;
    target.tvCause = null;
    target.tvGoodsPrice = null;
    target.tvNumber = null;
    target.tvApplyTime = null;
    target.tvOrderNumber = null;
    target.tvPrice = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
